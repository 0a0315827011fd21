// Stand-in for small string and stream-combination helpers of the camera library.
package o;

import java.util.List;

import j0.f2_2;
import j0.g2;
import j0.h2_2;
import j0.j2;
import j0.l2_2;

public final class y_2 {
    private y_2() {
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    // Adds stream, then the stream of type, size and format.
    public static void y(g2 combination, l2_2 stream, j2 type, h2_2 size, f2_2 format) {
        combination.a(stream);
        combination.a(s2.h.b(type, size, format));
    }

    // Adds combination to the list and starts the next one.
    public static g2 e(List<g2> combinations, g2 combination) {
        combinations.add(combination);
        return new g2();
    }
}
