// Stand-in for a value producer that may throw.
package g6;

public interface r_2 {
    Object a() throws Exception;
}
