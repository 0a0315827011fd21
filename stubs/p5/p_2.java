// Stand-in for a value that is provided once.
package p5;

public class p_2 {
    // Marks that nothing was provided yet.
    public static final Object d = new Object();
    public p.a_2 a;
    public Object b = d;

    public p_2(p.a_2 handler) {
        this.a = handler;
    }
}
