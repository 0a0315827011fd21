// Stand-in for the use-case surface manager: stopping completes its future.
package t;

public class g2 {
    public final Object e = new Object();
    public kotlinx.coroutines.Job f;
    public final o.l0_2 c = new o.l0_2();
    public Object h;
    public x8.n_2 i;

    // Stops the manager: the stop future completes.
    public void e() {
        this.i.d.complete(kotlin.Unit.INSTANCE);
    }
}
