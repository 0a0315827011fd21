// Stand-in for the scanner's camera exception.
package b7;

public class d_2 extends Exception {
}
