/*
 * Completes a CompletableFuture once, keeping only the first result or exception; the strict
 * setters throw IllegalStateException on any later call.
 */
package tasks;

import java.util.concurrent.CompletableFuture;

/**
 * Completes its future once, with a result or an exception.
 */
public final class ResultSink {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public void setResult(Object result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * complete returns false when the future is already done and leaves the first value in place;
     * trySetResult passes that result on.
     */
    public boolean trySetResult(Object result) {
        return this.future.complete(result);
    }

    public void setException(Exception exception) {
        if (!this.future.completeExceptionally(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
