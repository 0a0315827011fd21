/*
 * A static helper that never returns normally, because the Kotlin intrinsic always throws.
 */
package intrinsics;

public final class Checks {
    private Checks() {
    }

    /**
     * Throws UninitializedPropertyAccessException for a late-initialised property read before it
     * was set.
     */
    public static void uninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
