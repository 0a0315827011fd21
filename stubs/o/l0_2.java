// Stand-in for a one-shot flag.
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public class l0_2 extends AtomicBoolean {
    // True only for the first call.
    public boolean a() {
        return compareAndSet(false, true);
    }
}
