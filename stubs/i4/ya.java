// Stand-in for the direct executor.
package i4;

import java.util.concurrent.Executor;

public final class ya {
    private ya() {
    }

    public static Executor a() {
        return Runnable::run;
    }
}
