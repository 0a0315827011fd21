// Stand-in for the camera use registry: its entries and the completer of their release.
package j0;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Future;

public class m0_2 {
    public final Object a = new Object();
    public final Set<e0_2> c = new LinkedHashSet<>();
    public Future<?> d;
    public c1.i_2 e;
}
