// Stand-in for Kotlin's collection builders (kotlin.collections.CollectionsKt), handed on to kotlin-stdlib.
package d8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    // Finishes a list builder: the builder itself is the built list.
    public static e8.c_2 a(e8.c_2 builder) {
        return builder;
    }

    public static List<Object> b(Object element) {
        return CollectionsKt.listOf(element);
    }
}
