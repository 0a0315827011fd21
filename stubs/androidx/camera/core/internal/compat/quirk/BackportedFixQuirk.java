// Stand-in for the camera library's backported-fix quirk: its lazy set of fix aliases.
package androidx.camera.core.internal.compat.quirk;

import app.plugin.dispatch.CameraConfigSupplier;

public final class BackportedFixQuirk {
    public static final c8.l_2 a = new c8.l_2(new CameraConfigSupplier(3));

    private BackportedFixQuirk() {
    }
}
