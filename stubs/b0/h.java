// Stand-in for a camera backend that can be shut down.
package b0;

public interface h {
    void b();
}
