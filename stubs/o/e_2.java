// Stand-in for the camera presence source: the lazy camera graph, the tracker and the id source.
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public class e_2 {
    public final kotlin.Lazy a;
    public final c_2 e;
    public final h0_2 f;
    // Set once the source is shut down.
    public final AtomicBoolean j = new AtomicBoolean();

    public e_2(kotlin.Lazy graph, c_2 tracker, h0_2 idSource) {
        this.a = graph;
        this.e = tracker;
        this.f = idSource;
    }
}
