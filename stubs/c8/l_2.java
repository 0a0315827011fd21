// Stand-in for a thread-safe lazy value (kotlin.Lazy), handed on to kotlin-stdlib.
package c8;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class l_2 {
    private final Lazy<Object> lazy;

    public l_2(o8.a_2 initializer) {
        this.lazy = LazyKt.lazy(initializer::a);
    }

    public Object getValue() {
        return this.lazy.getValue();
    }

    // Whether the value has been built yet.
    public boolean a() {
        return this.lazy.isInitialized();
    }
}
