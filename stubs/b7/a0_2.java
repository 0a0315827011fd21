// Stand-in for the scanner's no-camera exception.
package b7;

public class a0_2 extends Exception {
}
