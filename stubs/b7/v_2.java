// Stand-in for the scanner plugin: it keeps the pending scan call.
package b7;

public class v_2 {
    public p7.q_2 a0;
}
