// Stand-in for Kotlin's empty set (kotlin.collections.EmptySet).
package d8;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class u_2 {
    public static final Set<Object> c = SetsKt.emptySet();

    private u_2() {
    }
}
