// Stand-in for a camera quirk value.
package f1;

public final class b_2 {
}
