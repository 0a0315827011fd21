// Stand-in for the scanner's barcode stream handler.
package b7;

public class f_2 {
    public q7.g_2 U;
}
