// Stand-in for the set of providers that is filled once it exists.
package p5;

import java.util.LinkedHashSet;
import java.util.Set;

public class o_2 {
    public final Set<z5.a_2> a = new LinkedHashSet<>();
    public Set<Object> b;
}
