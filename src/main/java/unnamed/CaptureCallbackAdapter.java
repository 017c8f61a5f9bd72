/*
 * Turns camera capture callbacks into a single outcome reported to an ErrorSink, with mode
 * choosing which events matter. In mode 0 a received result completes the sink with null, while an
 * aborted or failed capture fails it with an ImageCaptureException. Any other mode ignores those
 * events and only reads the auto-exposure state in onCaptureAeState, completing with 0 once
 * exposure looks settled with no compensation. All remaining callbacks return without effect in
 * either mode.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.ImageCaptureException;

public final class CaptureCallbackAdapter implements CaptureCallback {
    /**
     * 0 tracks the outcome of a capture request; any other value watches auto-exposure.
     */
    public final int mode;
    /**
     * Receives complete or fail depending on the event and mode; this class only calls into it and
     * reads nothing back.
     */
    public final ErrorSink callback;

    public CaptureCallbackAdapter(int mode, ErrorSink callback) {
        this.mode = mode;
        this.callback = callback;
    }

    private final void onCaptureStarted(CaptureRequest3 request, long frameNumber, int first, int second) {
    }

    private final void onCaptureProgressedPrivate(CaptureRequest3 request, long frameNumber, int first, int second) {
    }

    private final void onCaptureCompletedPartial(CaptureRequest3 request, long frameNumber, PartialCaptureResult result) {
    }

    private final void onCaptureFailedInternal(CaptureRequest3 request, long frameNumber, CaptureFailure failure) {
    }

    private final void onCaptureResultPartial(CaptureRequest3 request, long frameNumber, PartialCaptureResult result) {
    }

    @Override // unnamed.CaptureCallback
    public void onCaptureAborted(CaptureFailureInfo failure) {
        switch (this.mode) {
            case 0:
                // Code 3 goes with the camera-closed message, unlike code 2 used for a failed
                // request; no cause is attached.
                ImageCaptureException exception = new ImageCaptureException(
                        3, "Capture request is cancelled because camera is closed", null);
                this.callback.fail(exception);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public void onSessionStarted(CaptureRequest3 request) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public void onCaptureProgressed(CaptureRequest3 request, long frameNumber, int first, int second) {
    }

    @Override // unnamed.CaptureCallback
    public void onCaptureStartedAt(CaptureRequest3 request, long frameNumber, long j) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public void onCaptureSurfaceReleased(CaptureRequest3 surface) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public void onCaptureShutter(CaptureRequest3 request, long frameNumber) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public void onCaptureDiscarded(CaptureRequest3 request) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public void onCaptureTimestamped(CaptureRequest3 request, long frameNumber, long j) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public void onCaptureFrameDropped(CaptureRequest3 request, int i) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public void onCaptureResultReceived(CaptureRequest3 capture, long frameNumber, PartialCaptureResult result) {
        switch (this.mode) {
            case 0:
                // Success carries no value here, so null is passed.
                this.callback.complete(null);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public void onCaptureStopped(CaptureRequest3 result) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public void onCaptureTotalResult(CaptureRequest3 result, long frameNumber, TotalCaptureResult2 callback) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public void onCaptureFailed(CaptureRequest3 request, long frameNumber, CaptureFailure failure) {
        switch (this.mode) {
            case 0:
                ImageCaptureException exception = new ImageCaptureException(
                        2, "Capture request failed with reason " + failure.getReason(), null);
                this.callback.fail(exception);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CaptureCallback
    public void onCaptureAeState(CaptureRequest3 request, long frameNumber, PartialCaptureResult partialResult) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // The sink receives a boxed 0 in this mode, not null as in mode 0.
                Integer zero = 0;
                TotalCaptureResult2 result = partialResult.totalResult;
                // Both keys are read from the total result held inside the partial one; either can
                // come back null when the frame lacks that entry.
                CaptureResult.Key<Integer> aeStateKey = CaptureResult.CONTROL_AE_STATE;
                Integer aeState = result.captureResult.get(aeStateKey);
                CaptureResult.Key<Integer> compensationKey = CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION;
                Integer exposureCompensation = result.captureResult.get(compensationKey);
                // With the AE state missing, a compensation of exactly 0 still completes; for
                // example state null with compensation 0 completes with 0, while state null with
                // compensation 1, or a null compensation, does nothing.
                if (aeState == null || exposureCompensation == null) {
                    if (exposureCompensation != null && exposureCompensation.intValue() == 0) {
                        this.callback.complete(zero);
                        return;
                    }
                    return;
                } else {
                    // For state 3 with compensation 0 the sink completes; state 2 with
                    // compensation 1, or state 1 with compensation 0, returns without calling it.
                    int it = aeState.intValue();
                    // AE states 2, 3 and 4 with no exposure compensation count as settled
                    if ((it == 2 || it == 3 || it == 4) && exposureCompensation.intValue() == 0) {
                        this.callback.complete(zero);
                        return;
                    }
                    return;
                }
        }
    }
}
