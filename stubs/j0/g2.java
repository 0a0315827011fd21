// Stand-in for the camera library's stream combination.
package j0;

import java.util.ArrayList;

public class g2 extends ArrayList<l2_2> {
    public void a(l2_2 stream) {
        add(stream);
    }
}
