// Stand-in for the camera backends by id.
package b0;

import java.util.Map;

public class a_2 {
    public final Map<Object, Object> c;

    public a_2(Map<Object, Object> backends) {
        this.c = backends;
    }
}
