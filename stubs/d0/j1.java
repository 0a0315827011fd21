// Stand-in for a camera value handed to an observer.
package d0;

public final class j1 {
}
