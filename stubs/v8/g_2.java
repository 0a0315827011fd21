// Stand-in for Kotlin's string search (kotlin.text.StringsKt), handed on to kotlin-stdlib.
package v8;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static int c(CharSequence text, String part, int start, boolean ignoreCase) {
        return StringsKt.indexOf(text, part, start, ignoreCase);
    }
}
