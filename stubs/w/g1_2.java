// Stand-in for a camera value handed to a callback.
package w;

public final class g1_2 {
}
