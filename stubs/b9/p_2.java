// Stand-in for the token sent on a channel.
package b9;

public final class p_2 {
    public static final Object T = kotlin.Unit.INSTANCE;

    private p_2() {
    }
}
