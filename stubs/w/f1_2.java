// Stand-in for a camera callback.
package w;

public interface f1_2 {
    void m(g1_2 value);
}
