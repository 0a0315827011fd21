// Stand-in for a lifecycle owner that is its own lifecycle.
package j0;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class c0_2 {
    public final Set<androidx.lifecycle.b0_2> observers = Collections.synchronizedSet(new LinkedHashSet<>());

    public c0_2 G() {
        return this;
    }

    public void f(androidx.lifecycle.b0_2 observer) {
        this.observers.add(observer);
    }

    public void j(androidx.lifecycle.b0_2 observer) {
        this.observers.remove(observer);
    }
}
