// Stand-in for finishing Kotlin's list builder (kotlin.collections.CollectionsKt.build).
package d8;

public final class l_2 {
    private l_2() {
    }

    // Finishes a list builder: the builder itself is the built list.
    public static e8.c_2 a(e8.c_2 builder) {
        // Leaves the list mutable, unlike Kotlin's build, which freezes it.
        return builder;
    }
}
