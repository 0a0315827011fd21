/*
 * A list over the array, with no copy; get and size read the array directly, and the other
 * mutators throw.
 */
package enums;

import java.util.AbstractList;

public final class ArrayEntries<E> extends AbstractList<E> implements Entries<E> {
    private final E[] entries;

    public ArrayEntries(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return this.entries[index];
    }

    @Override
    public int size() {
        return this.entries.length;
    }
}
