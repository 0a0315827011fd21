// Stand-in for a capture callback holder.
package o;

import android.hardware.camera2.CameraCaptureSession;

public class p_2 {
    public final CameraCaptureSession.CaptureCallback a;

    public p_2(CameraCaptureSession.CaptureCallback callback) {
        this.a = callback;
    }
}
