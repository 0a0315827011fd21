// Stand-in for the camera library's list of futures: the results in order.
package o0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class i_2 extends CompletableFuture<List<Object>> {
    // A failed part gives null, unless all must succeed: then the whole list fails.
    public i_2(List<? extends CompletableFuture<?>> futures, boolean allMustSucceed, Executor executor) {
        CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0])).whenCompleteAsync((ignored, failure) -> {
            // Fails only after every part ends; CameraX's list future fails at the first failed
            // part.
            if (failure != null && allMustSucceed) {
                completeExceptionally(failure);
                return;
            }
            List<Object> results = new ArrayList<>();
            for (CompletableFuture<?> future : futures) {
                results.add(future.isCompletedExceptionally() ? null : future.join());
            }
            complete(results);
        }, executor);
    }
}
