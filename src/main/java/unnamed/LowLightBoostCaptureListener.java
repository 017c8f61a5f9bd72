/*
 * A camera capture callback that reacts only to completed frames; every other callback is empty.
 * On each completion it needs API 35 or later, an open capture session and a controller that
 * supports the boost. It then reads CONTROL_LOW_LIGHT_BOOST_STATE from the frame metadata and
 * calls applyLowLightBoost with the controller's enabled flag and a 0 or 1 value. Frames without
 * that key change nothing.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.os.Build;

public final class LowLightBoostCaptureListener implements CaptureCallback {

    public final LowLightBoostController owner;

    public LowLightBoostCaptureListener(LowLightBoostController lowLightBoostController) {
        this.owner = lowLightBoostController;
    }

    /**
     * Aborted, failed, lost-buffer and sequence events are all ignored, so they never change the
     * boost state.
     */
    @Override
    public final void onAborted(CaptureRequestInfo request) {
    }

    @Override
    public final void onRequestSequenceAborted(RequestMetadata metadata) {
    }

    @Override
    public final void onBufferLost(RequestMetadata metadata, long frameNumber, int value, int extra) {
    }

    @Override
    public final void onStarted(RequestMetadata metadata, long frameNumber, long timestamp) {
    }

    @Override
    public final void onRequestSequenceCreated(RequestMetadata metadata) {
    }

    @Override
    public final void onRequestSequenceCompleted(RequestMetadata metadata, long frameNumber) {
    }

    @Override
    public final void onRequestSequenceSubmitted(RequestMetadata metadata) {
    }

    @Override
    public final void onReadoutStarted(RequestMetadata metadata, long frameNumber, long timestamp) {
    }

    @Override
    public final void onSequenceAssigned(RequestMetadata metadata, int sequenceId) {
    }

    @Override
    public final void onComplete(RequestMetadata metadata, long frameNumber, FrameInfo frameInfo) {
        // CONTROL_LOW_LIGHT_BOOST_STATE exists only from API 35, so older devices skip the whole
        // body.
        if (Build.VERSION.SDK_INT >= 35) {
            LowLightBoostController controller = this.owner;
            // Nothing is applied while the controller has no capture session or does not support
            // the boost.
            if (controller.captureSession != null && controller.isSupported) {
                FrameMetadata frameMetadata = frameInfo.metadata;
                CaptureResult.Key<Integer> key = CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE;
                Number number = (Integer) frameMetadata.values.get(key);
                // If the metadata lacks the key, the lookup gives null and the controller is left
                // unchanged.
                if (number != null) {
                    // Every state other than 1, including unknown values, maps to 0. For example,
                    // state 0 gives 0, state 2 gives 0, and state 1 gives 1.
                    int state = number.intValue();
                    // A boost state of 1 means the low-light boost is active.
                    controller.applyLowLightBoost(controller.enabled, state != 1 ? 0 : 1);
                }
            }
        }
    }

    @Override
    public final void onRequestSequenceQueued(RequestMetadata metadata) {
    }

    @Override
    public final void onPartialCaptureResult(RequestMetadata metadata, long frameNumber, FrameMetadata frameMetadata) {
    }

    @Override
    public final void onFailed(RequestMetadata metadata, long frameNumber, RequestFailure failure) {
    }

    /**
     * Total results are ignored; the boost state is read only in onComplete.
     */
    @Override
    public final void onTotalCaptureResult(RequestMetadata metadata, long frameNumber, FrameInfo frameInfo) {
    }
}
