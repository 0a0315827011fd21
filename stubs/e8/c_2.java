// Stand-in for Kotlin's list builder (kotlin.collections.builders.ListBuilder).
package e8;

import java.util.ArrayList;

public class c_2 extends ArrayList<Object> {
    public c_2(int capacity) {
        super(capacity);
    }

    public int c() {
        return size();
    }
}
