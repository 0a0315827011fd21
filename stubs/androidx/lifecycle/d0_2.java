// Stand-in for a lifecycle action.
package androidx.lifecycle;

public interface d0_2 extends Runnable {
}
