// Stand-in for a pair of values (kotlin.Pair).
package c8;

public final class h {
    public final Object a;
    public final Object b;

    public h(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
