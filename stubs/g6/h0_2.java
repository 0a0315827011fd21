// Stand-in for the topic operation queue: applies queued operations in order to its topics.
package g6;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Set;

public class h0_2 {
    public final Set<String> topics = new LinkedHashSet<>();
    private final ArrayDeque<Object[]> queue = new ArrayDeque<>();
    private boolean draining;

    // Queues the operation and returns the task completed once it is applied.
    public synchronized r4.r_2 d(e0_2 operation) {
        r4.l_2 source = new r4.l_2();
        this.queue.add(new Object[] {operation, source});
        return source.task;
    }

    public synchronized void f() {
        if (this.draining) {
            return;
        }
        this.draining = true;
        while (!this.queue.isEmpty()) {
            Object[] next = this.queue.poll();
            e0_2 operation = (e0_2) next[0];
            if (operation.a.equals("S")) {
                this.topics.add(operation.b);
            } else {
                this.topics.remove(operation.b);
            }
            ((r4.l_2) next[1]).b(null);
        }
        this.draining = false;
    }
}
