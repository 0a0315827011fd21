// Stand-in for a camera value handed to a consumer.
package d0;

public final class d_2 {
}
