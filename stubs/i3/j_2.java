// Stand-in for the camera error registry: keys under a lock.
package i3;

import java.util.HashMap;
import java.util.Map;

public class j_2 {
    public final Object b = new Object();
    public final Map<Object, Object> h_2 = new HashMap<>();
}
