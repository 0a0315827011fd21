// Stand-in for a deferrable surface: its termination future and use counts.
package j0;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class w0_2 {
    public static final AtomicInteger l = new AtomicInteger();
    public static final AtomicInteger m = new AtomicInteger();
    public final Object a = new Object();
    public int b;
    public boolean c;
    public final CompletableFuture<Object> e;

    public w0_2(CompletableFuture<Object> termination) {
        this.e = termination;
    }

    /**
     * Unlike CameraX, which hands out a view that keeps cancel from reaching the termination
     * future, this returns the future itself.
     */
    public CompletableFuture<Object> c() {
        return this.e;
    }

    public void e(String message, int used, int total) {
        Log.d("DeferrableSurface", message + " [used_surfaces=" + used + ", total_surfaces=" + total + "] " + this);
    }
}
