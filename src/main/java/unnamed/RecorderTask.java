/*
 * Runnable that does one of two jobs for a Recorder, chosen by kind. Kind 0 decides under the
 * recorder lock whether a pending recording should start or fail. It acts on that decision only
 * after releasing the lock. Any other kind retries initialization with the stored surface request
 * and initial settings.
 */
package unnamed;

public final class RecorderTask implements Runnable {

    public final int kind;
    public final Recorder recorder;

    public RecorderTask(Recorder recorder, int kind) {
        this.kind = kind;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean isPausedDuringStart = false;
        Recorder recorder2 = this.recorder;
        switch (kind) {
            case 0: {
                PendingRecording toStart = null;
                PendingRecording toFail = null;
                RuntimeException error = null;
                int errorCode = 0;
                synchronized (recorder2.lock) {
                    Log.d("Recorder", "tryServicePendingRecording on state: " + recorder2.state);
                    int ordinal = recorder2.state.ordinal();
                    // Only states with ordinal 1 or 2 are handled. startFlag is false for 1 and
                    // true for 2, and it is passed on as the paused-during-start argument.
                    if (ordinal == 1 || ordinal == 2) {
                        boolean startFlag = ordinal != 1;
                        // pendingCode 3 means failure: the pending recording is taken out, pending
                        // data is reset, and the later failRecording call gets SERVICE_ERROR with
                        // code 4.
                        if (recorder2.pendingCode == 3) {
                            toFail = recorder2.pendingRecording;
                            recorder2.pendingRecording = null;
                            recorder2.resetPending();
                            error = Recorder.SERVICE_ERROR;
                            errorCode = 4;
                            isPausedDuringStart = startFlag;
                        } else {
                            // A start needs no active recording, no reset flag and an active
                            // session. Without a session nothing starts and nothing is logged. The
                            // other two cases log a warning.
                            if (recorder2.activeRecording == null && !recorder2.needsReset) {
                                if (recorder2.activeSession != null) {
                                    toStart = recorder2.createPending(recorder2.state);
                                }
                            } else {
                                Log.w("Recorder", "PendingRecording is not handled, active recording = " + recorder2.activeRecording + ", need reset flag = " + recorder2.needsReset);
                            }
                            isPausedDuringStart = startFlag;
                        }
                    }
                }
                // At most one of toStart and toFail is set, so each pass starts a recording, fails
                // one, or does nothing.
                if (toStart != null) {
                    recorder2.startRecording(toStart, isPausedDuringStart);
                } else if (toFail != null) {
                    recorder2.failRecording(toFail, errorCode, error);
                }
                return;
            }
            default: {
                FrameRequest frameRequest = recorder2.surfaceRequest;
                if (frameRequest != null) {
                    recorder2.initialize(frameRequest, recorder2.initialSettings, false);
                } else {
                    // With no stored surface request there is nothing to reinitialize with, so an
                    // illegal state is reported instead.
                    Preconditions2.illegalState("surface request is required to retry initialization.");
                }
                return;
            }
        }
    }
}
