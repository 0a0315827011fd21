// Stand-in for a camera value observer (androidx.core.util.Consumer).
package j0;

public interface f1_2 {
    void g(Object value);
}
