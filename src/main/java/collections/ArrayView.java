/*
 * Exposes an array as a fixed collection of its elements without copying it, for code that wants a
 * Collection.
 */
package collections;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A collection view of an array, so that it can be copied into a list.
 */
public final class ArrayView<T> extends AbstractCollection<T> {
    public final T[] values;
    public final boolean isVarargs;

    public ArrayView(T[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return this.values.length;
    }

    @Override
    public Iterator<T> iterator() {
        // Arrays.asList wraps the array without copying it, so the iterator sees later writes to
        // it and its remove is unsupported.
        return Arrays.asList(this.values).iterator();
    }

    @Override
    public Object[] toArray() {
        // A varargs array of exactly Object[] may be handed on as it is; any other is copied.
        if (this.isVarargs && this.values.getClass() == Object[].class) {
            return this.values;
        }
        // Any other array is copied into a true Object[], so a String[] source gives an array that
        // can take elements of any type without an ArrayStoreException.
        return Arrays.copyOf(this.values, this.values.length, Object[].class);
    }
}
