// Stand-in for a use-case camera: its resource closer and its lazy surface manager.
package t;

public class h1_2 {
    public final Closer a;
    public final kotlin.Lazy i;

    public h1_2(Closer closer, kotlin.Lazy surfaceManager) {
        this.a = closer;
        this.i = surfaceManager;
    }

    public static final class Closer {
        public final o.l0_2 e = new o.l0_2();
        private final Object resource;

        public Closer(Object resource) {
            this.resource = resource;
        }

        public Object a() {
            return this.resource;
        }
    }
}
