// Stand-in for a future completer (androidx.concurrent CallbackToFutureAdapter.Completer).
package c1;

import java.util.concurrent.CompletableFuture;

public final class i_2 {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    // Completes the future; false when it was already complete.
    public boolean a(Object value) {
        return this.future.complete(value);
    }
}
