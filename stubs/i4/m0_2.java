// Stand-in for the camera library's log helpers.
package i4;

import android.util.Log;

public final class m0_2 {
    private m0_2() {
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    public static boolean e(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean i() {
        return Log.isLoggable("CXCP", Log.WARN);
    }
}
