// Stand-in for the scanner's already-started exception.
package b7;

public class b_2 extends Exception {
}
