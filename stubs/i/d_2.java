// Stand-in for a font callback (androidx.core ResourcesCompat.FontCallback).
package i;

import android.graphics.Typeface;

public interface d_2 {
    void b(Typeface typeface);
}
