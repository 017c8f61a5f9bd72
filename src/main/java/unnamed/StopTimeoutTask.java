/*
 * Runnable that stops a codec session at a chosen time. It switches on the ordinal of the
 * session's state. For ordinals 1 and 2 it moves the session to state 4, closes the session's time
 * range at a stop time, and then either signals the stop at once or schedules a delayed task.
 */
package unnamed;

import android.util.Range;

import androidx.camera.video.internal.DebugUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class StopTimeoutTask implements Runnable {

    public final CodecSession recorder;
    public final long expectedStopTime;
    public final long currentTime;

    public StopTimeoutTask(CodecSession recorder, long expectedStopTime, long currentTime) {
        this.recorder = recorder;
        this.expectedStopTime = expectedStopTime;
        this.currentTime = currentTime;
    }

    @Override
    public final void run() {
        CodecSession w = this.recorder;
        String tag = w.tag;
        // Ordinals 4 and 5 set state 1, and 0, 3 and 7 leave the session unchanged. 6, 8 and any
        // unlisted ordinal go to Preconditions2.illegalState.
        switch (AnchorTypes.ordinalOf(w.state)) {
            default: {
                Preconditions2.illegalState("Unknown state: ".concat(CommonUtils.getPlayerStateName(w.state)));
                break;
            }
            case 6: 
            case 8: {
                Preconditions2.illegalState("Encoder is released");
                break;
            }
            case 4: 
            case 5: {
                w.setState(1);
                break;
            }
            case 0: 
            case 3: 
            case 7: {
                break;
            }
            case 1: 
            case 2: {
                // The state is saved before setState(4) because the later check against 3 needs
                // the state as it was when this task began.
                int previousState = w.state;
                w.setState(4);
                Long lower = (Long) w.timeRange.getLower();
                long startTime = lower;
                // A lower bound of Long.MAX_VALUE leads to the "start before stop" failure below.
                if (startTime != Long.MAX_VALUE) {
                    long stopTime = this.expectedStopTime;
                    // -1 means no expected stop time, so the current time is used instead; an
                    // expected time earlier than the start is also replaced by the current time,
                    // with a warning. For example, a start of 100, an expected time of 80 and a
                    // current time of 150 give a stop time of 150.
                    if (stopTime != -1L) {
                        if (stopTime < startTime) {
                            AnalyticsLogger.warn(tag, "The expected stop time is less than the start time. Use current time as stop time.");
                            stopTime = this.currentTime;
                        }
                    } else {
                        stopTime = this.currentTime;
                    }
                    // This is still checked because the current time can itself fall before the
                    // start, and that case reaches checkFailed.
                    if (stopTime >= startTime) {
                        w.timeRange = Range.create(lower, stopTime);
                        AnalyticsLogger.debug(tag, "Stop on ".concat(DebugUtils.readableUs(stopTime)));
                        // If the earlier state was 3 and a callback is pending, the stop is
                        // signalled now; otherwise stopTimeoutPending is set and an EncoderTask in
                        // mode 3 is scheduled on the main executor after 1000 ms, with its future
                        // stored in stopTimeoutFuture.
                        if (previousState == 3 && w.pendingCallback != null) {
                            w.signalStop();
                        } else {
                            w.stopTimeoutPending = true;
                            ScheduledExecutorService scheduledExecutorService = ReviewFlowUtils.getMainExecutor();
                            EncoderTask task = new EncoderTask(w, 3);
                            w.stopTimeoutFuture = ((MainHandlerExecutor) scheduledExecutorService).schedule(task, 1000L, TimeUnit.MILLISECONDS);
                        }
                    } else {
                        Preconditions2.checkFailed("The start time should be before the stop time.");
                    }
                } else {
                    Preconditions2.checkFailed("There should be a \"start\" before \"stop\"");
                }
            }
        }
    }
}
