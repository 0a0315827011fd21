// Stand-in for a camera callback.
package d0;

public interface m1_2 {
    void c(d2_2 value);
}
