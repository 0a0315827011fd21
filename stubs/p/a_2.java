// Stand-in for the handler waiting for a provided value.
package p;

public interface a_2 {
}
