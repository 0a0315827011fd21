/*
 * Both helpers always throw; failUnknown("Unknown value: ", 2) gives the message "Unknown value:
 * 2".
 */
package runtime;

public final class Failures {
    private Failures() {
    }

    public static void failUnknown(String prefix, int value) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }
}
