/*
 * Defers a lost-buffer notification so it can be posted to run later: the constructor captures the
 * session, request, surface and timestamp, and run passes them to Companion.onCaptureBufferLost
 * together with the owner's capture callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureRunnable implements Runnable {
    public final CaptureCallbackWrapper owner;
    public final CameraCaptureSession cameraSession;
    public final CaptureRequest captureRequest;
    public final Surface outputSurface;
    public final long timestamp;

    public CaptureRunnable(CaptureCallbackWrapper owner, CameraCaptureSession cameraSession, CaptureRequest captureRequest, Surface outputSurface, long timestamp) {
        this.owner = owner;
        this.cameraSession = cameraSession;
        this.captureRequest = captureRequest;
        this.outputSurface = outputSurface;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        CaptureRunnable this_ = this;
        long timestamp = this.timestamp;
        // The callback is read from owner when run executes, not when the runnable is built, so a
        // callback swapped on the owner in between is the one notified.
        Companion.onCaptureBufferLost(this_.owner.captureCallback, this_.cameraSession, this_.captureRequest, this_.outputSurface, timestamp);
    }
}
