// Stand-in for Kotlin's mapOf (kotlin.collections.MapsKt).
package d8;

import java.util.LinkedHashMap;
import java.util.Map;

public final class v_2 {
    private v_2() {
    }

    // A map of the pairs in argument order.
    public static Map<Object, Object> c(c8.h... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (c8.h pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
