// Stand-in for the key store of Kotlin's set builder (kotlin.collections.builders.MapBuilder).
package e8;

import java.util.LinkedHashSet;

public final class g_2 {
    final LinkedHashSet<Object> keys = new LinkedHashSet<>();
    // The number of keys.
    public int k;
    boolean frozen;

    // Freezes the keys: no more can be added.
    public void b() {
        this.frozen = true;
    }

    boolean add(Object key) {
        if (this.frozen) {
            throw new UnsupportedOperationException();
        }
        boolean added = this.keys.add(key);
        this.k = this.keys.size();
        return added;
    }
}
