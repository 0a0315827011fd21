// Stand-in for a camera lifecycle observer.
package j0;

public class g0_2 implements androidx.lifecycle.b0_2 {
}
