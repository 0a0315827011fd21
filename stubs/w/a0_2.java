// Stand-in for the camera graph: closed once, shutting its backend down.
package w;

import java.util.function.Supplier;

public class a0_2 {
    public final Parts a;
    public final Object c = new Object();
    public boolean d;

    public a0_2(Supplier<?> backend) {
        this.a = new Parts(backend);
    }

    public static final class Parts {
        public final Supplier<?> e;

        Parts(Supplier<?> backend) {
            this.e = backend;
        }
    }
}
