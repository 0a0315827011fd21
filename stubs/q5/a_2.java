// Stand-in for a thread factory: the priority and StrictMode policy of its threads.
package q5;

import android.os.StrictMode;

public class a_2 {
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }
}
