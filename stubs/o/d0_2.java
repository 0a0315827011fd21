// Stand-in for the camera library's table of stream pairs.
package o;

import java.util.ArrayList;
import java.util.List;

import j0.g2;
import j0.h2_2;
import j0.j2;
import j0.l2_2;

public final class d0_2 {
    // The stream types the second stream of a pair may take.
    public static final kotlin.Lazy a = kotlin.LazyKt.lazy(() -> List.of(j2.PRIV, j2.YUV));

    private d0_2() {
    }

    // For each type t: a PRIV stream of size first with a t stream of size second.
    public static List<g2> a(h2_2 first, h2_2 second) {
        List<g2> combinations = new ArrayList<>();
        for (Object type : (List<?>) a.getValue()) {
            g2 combination = new g2();
            combination.a(s2.h.b(j2.PRIV, first, l2_2.e));
            combination.a(s2.h.b((j2) type, second, l2_2.e));
            combinations.add(combination);
        }
        return combinations;
    }
}
