// Stand-in for the scanner's started-camera state.
package c7;

public final class d_2 {
    public final double a;
    public final double b;
    public final int c;
    public final int d;
    public final boolean e;
    public final int f;
    public final long g;
    public final int h;
    public final int i;

    public d_2(double a, double b, int c, int d, boolean e, int f, long g, int h, int i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
