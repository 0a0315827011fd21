// Stand-in for the shared throw helpers: each one always throws.
package io.flutter.plugin.platform;

public final class l_2 {
    private l_2() {
    }

    public static void g(String message) {
        throw new IllegalStateException(message);
    }

    public static void e(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void k(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void j() {
        throw new IllegalArgumentException();
    }
}
