// Stand-in for the camera library's stream factory.
package s2;

import j0.f2_2;
import j0.h2_2;
import j0.j2;
import j0.l2_2;

public final class h {
    private h() {
    }

    public static l2_2 b(j2 type, h2_2 size, f2_2 format) {
        return new l2_2(type, size, format);
    }
}
