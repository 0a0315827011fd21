// Stand-in for a task completion source (Play services TaskCompletionSource).
package r4;

public final class l_2 {
    public final r_2 task = new r_2();

    public void b(Object result) {
        if (!this.task.future.complete(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void a(Exception failure) {
        if (!this.task.future.completeExceptionally(failure)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
