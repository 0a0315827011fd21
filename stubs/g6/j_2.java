// Stand-in for an intent handler.
package g6;

import android.content.Intent;

public interface j_2 {
    void a(Intent intent);
}
