// Stand-in for the camera library's sequential executor over a service.
package d0;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class p_2 implements Executor {
    public final Object c = new Object();
    public final ExecutorService d;

    public p_2(ExecutorService service) {
        this.d = service;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this.c) {
            // Adds no ordering of its own, unlike CameraX's SequentialExecutor.
            this.d.execute(command);
        }
    }
}
