// Stand-in for the camera library's future helpers.
package o0;

import java.util.concurrent.CompletableFuture;

public final class f_2 {
    private f_2() {
    }

    // A view of source whose cancel does not reach the source.
    public static <T> CompletableFuture<T> d(CompletableFuture<T> source) {
        return source.thenApply(value -> value);
    }
}
