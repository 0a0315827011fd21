// Stand-in for a lifecycle observer (androidx.lifecycle.LifecycleObserver).
package androidx.lifecycle;

public interface b0_2 {
}
