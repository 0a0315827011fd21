// Stand-in for a camera registry key.
package d0;

public final class r_2 {
    public final Object a;

    public r_2(Object cameraId) {
        this.a = cameraId;
    }
}
