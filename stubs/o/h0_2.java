// Stand-in for the camera id source: its collecting flag and collection job.
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public class h0_2 {
    public final AtomicBoolean h = new AtomicBoolean();
    public kotlinx.coroutines.Job i;
}
