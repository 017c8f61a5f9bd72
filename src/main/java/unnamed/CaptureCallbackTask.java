/*
 * Runnable that delivers one deferred capture-callback event when an executor runs it, passing on
 * the session, request, frame number and t captured at construction; the selector i picks which
 * event.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureCallbackTask implements Runnable {

    public final int i;
    public final CaptureCallbackWrapper callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long frameNumber;
    public final long t;

    public CaptureCallbackTask(CaptureCallbackWrapper callback, CameraCaptureSession session, CaptureRequest request, long frameNumber, long t, int i) {
        this.i = i;
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.frameNumber = frameNumber;
        this.t = t;
    }

    @Override
    public void run() {
        // 0 calls onCaptureStarted on the wrapped callback directly; every other value goes
        // through PlatformApiHelper.notifyReadoutStarted with the same arguments.
        switch (this.i) {
            case 0:
                this.callback.captureCallback.onCaptureStarted(this.session, this.request, this.frameNumber, this.t);
                break;
            default:
                PlatformApiHelper.notifyReadoutStarted(this.callback.captureCallback, this.session, this.request, this.frameNumber, this.t);
                break;
        }
    }
}
