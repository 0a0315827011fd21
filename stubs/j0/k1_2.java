// Stand-in for the camera liveness prober state.
package j0;

public class k1_2 {
    public final Object a = new Object();
    public final int b;
    public boolean c;
    public final Object e = new o.l0_2();
    public Object f;

    public k1_2(int b, Object f) {
        this.b = b;
        this.f = f;
    }
}
