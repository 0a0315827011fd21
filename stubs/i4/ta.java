// Stand-in for the main-thread check of the camera library.
package i4;

import android.os.Looper;

public final class ta {
    private ta() {
    }

    public static void a() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
