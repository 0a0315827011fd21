// Stand-in for the error of a channel that can not be built.
package k6;

public class r_2 extends RuntimeException {
    public r_2(String channel) {
        super(channel);
    }
}
