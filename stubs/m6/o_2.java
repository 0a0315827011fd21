// Stand-in for an instance factory.
package m6;

public interface o_2 {
    Object f();
}
