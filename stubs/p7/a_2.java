// Stand-in for a job owner that holds its completion.
package p7;

public class a_2 {
    public Object U;
}
