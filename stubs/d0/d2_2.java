// Stand-in for a camera value handed to a callback.
package d0;

public final class d2_2 {
}
