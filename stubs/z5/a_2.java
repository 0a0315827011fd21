// Stand-in for a provider (javax.inject.Provider).
package z5;

public interface a_2 {
    Object get();
}
