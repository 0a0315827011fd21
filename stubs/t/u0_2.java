// Stand-in for a camera quirk value.
package t;

public final class u0_2 {
}
