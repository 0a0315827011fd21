// Stand-in for a task with its result as a CompletableFuture.
package r4;

import java.util.concurrent.CompletableFuture;

public final class r_2 extends k_2 {
    public final CompletableFuture<Object> future = new CompletableFuture<>();
}
