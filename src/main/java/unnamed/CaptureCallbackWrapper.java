/*
 * Keeps a camera2 CaptureCallback in a final field so it can be passed around as a
 * CaptureCallbackBase.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

// CaptureCallbackWrapper is a wrapper for CameraCaptureSession.CaptureCallback
public final class CaptureCallbackWrapper extends CaptureCallbackBase {

    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback callback) {
        this.captureCallback = callback;
    }
}
