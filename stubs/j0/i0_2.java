// Stand-in for the camera error reporter over its registry.
package j0;

public class i0_2 {
    public final i3.j_2 a;

    public i0_2(i3.j_2 registry) {
        this.a = registry;
    }
}
