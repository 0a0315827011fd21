// Stand-in for a job completion: completes its future once.
package q5;

import java.util.concurrent.CompletableFuture;

public final class h {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public void j(Object result) {
        this.future.complete(result);
    }

    public void k(Exception failure) {
        this.future.completeExceptionally(failure);
    }
}
