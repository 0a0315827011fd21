// Stand-in for the camera library's stream format.
package j0;

public final class f2_2 {
}
