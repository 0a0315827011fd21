// Stand-in for a releasable camera resource.
package d0;

public interface u1_2 {
    void a();
}
