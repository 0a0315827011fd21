// Stand-in for the failure of an exhaustive when.
package a6;

public final class h {
    private h() {
    }

    public static void g() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
