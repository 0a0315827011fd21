/*
 * Appends one item to a StringBuilder, choosing how the item is rendered from the transform and
 * the item's type.
 */
package base;

import functions.UnaryFunction;

public final class Appending {
    private Appending() {
    }

    /**
     * Appends item as transform renders it, or else as itself when it is text, null or a
     * character, and as its toString() otherwise.
     */
    public static void appendItem(StringBuilder builder, Object item, UnaryFunction transform) {
        // When there is a transform, it wins even for null items, and its result must be a
        // CharSequence or the cast fails.
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(item));
        } else if (item == null || item instanceof CharSequence) {
            // A null item goes through append(CharSequence), which appends the text "null".
            builder.append((CharSequence) item);
        } else if (item instanceof Character) {
            // Appends the single char directly rather than through a String.
            builder.append(((Character) item).charValue());
        } else {
            builder.append(item.toString());
        }
    }
}
