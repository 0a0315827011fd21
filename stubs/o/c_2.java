// Stand-in for the camera presence tracker state.
package o;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public boolean f = true;
    public final Object b = new Object();
    public Object c;
    public int e;
    public final List<Object> d = new ArrayList<>();
}
