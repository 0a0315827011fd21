// Stand-in for a lifecycle source (androidx.lifecycle).
package androidx.lifecycle;

public class g0_2 {
}
