// Stand-in for a camera value handed to an observer.
package c2;

public final class e_2 {
}
