// Stand-in for a shaded protobuf message builder over a mutable message in d.
package com.google.crypto.tink.shaded.protobuf;

import java.util.function.UnaryOperator;

public class z_2 {
    public Object d;
    private final UnaryOperator<Object> copy;
    private boolean built;

    public z_2(Object message, UnaryOperator<Object> copy) {
        this.d = message;
        this.copy = copy;
    }

    // Before a change: a message already built is copied, so the built one stays as it was.
    public void e() {
        if (this.built) {
            this.d = this.copy.apply(this.d);
            this.built = false;
        }
    }

    public Object b() {
        this.built = true;
        return this.d;
    }
}
