// Stand-in for Kotlin's set builder (kotlin.collections.builders.SetBuilder).
package e8;

import java.util.AbstractSet;
import java.util.Iterator;

public final class j_2 extends AbstractSet<Object> {
    public static final j_2 d = new j_2(0);

    static {
        d.c.b();
    }

    public final g_2 c = new g_2();

    public j_2(int capacity) {
    }

    @Override
    public boolean add(Object element) {
        return this.c.add(element);
    }

    @Override
    public Iterator<Object> iterator() {
        // Elements can't be removed, unlike in Kotlin's SetBuilder before it is built.
        return java.util.Collections.unmodifiableSet(this.c.keys).iterator();
    }

    @Override
    public int size() {
        return this.c.k;
    }
}
