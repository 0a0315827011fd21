// Stand-in for a consumer (androidx.core.util.Consumer).
package n1;

public interface a_2 {
    void accept(Object value);
}
