// Stand-in for the camera host: its executor, handler thread and camera presence source.
package d0;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

public class x_2 {
    public final Executor d;
    public final HandlerThread f;
    public final o.e_2 g;

    public x_2(Executor executor, HandlerThread thread, o.e_2 presence) {
        this.d = executor;
        this.f = thread;
        this.g = presence;
    }
}
