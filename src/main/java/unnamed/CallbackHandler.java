/*
 * Handler callback whose behaviour is fixed by kind. Kind 0 hands each ready, uncancelled pending
 * event's logged data to the dispatch state's callback. Any other kind maps message.what 1 to 4
 * onto one of four watchdog checks held in a WatchdogSet, returning true when one runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class CallbackHandler implements Handler.Callback {
    public final Object target;
    public final int kind;

    /**
     * For type 0, target must be a DispatchState, and for any other type a WatchdogSet. Otherwise
     * the cast in handleMessage throws ClassCastException.
     */
    public CallbackHandler(int type, Object target) {
        this.kind = type;
        this.target = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                DispatchState dispatchState = (DispatchState)this.target;
                ResultCallback11 resultCallback = dispatchState.callback;
                resultCallback.getClass();
                // For each uncancelled event marked ready, the logger is snapshotted, replaced
                // with a fresh one and ready is cleared before the callback runs. Data logged
                // after this point goes to the new logger.
                for (PendingEvent pendingEvent : (CopyOnWriteArraySet<PendingEvent>) dispatchState.pending) {
                    if (!pendingEvent.cancelled) {
                        if (pendingEvent.ready) {
                            EventSnapshot snapshot = pendingEvent.logger.snapshot();
                            pendingEvent.logger = new EventLogger();
                            pendingEvent.ready = false;
                            resultCallback.onValueReady(pendingEvent.key, snapshot);
                        }
                    }
                    MessageSender3 sender = dispatchState.sender;
                    sender.getClass();
                    // stop early when another dispatch is already queued
                    boolean hasMessages = sender.handler.hasMessages(1);
                    if (hasMessages) break;
                }
                // Returns true whether the loop finished or stopped early. Events it did not reach
                // stay in the set untouched.
                return true;
            default:
                WatchdogSet watchdogSet = (WatchdogSet)this.target;
                switch (message.what) {
                    case 1:
                        PlaybackStallMonitor playbackMonitor = (PlaybackStallMonitor)watchdogSet.playbackMonitor;
                        playbackMonitor.check();
                        return true;
                    case 2:
                        StuckPlayerDetector detector = (StuckPlayerDetector)watchdogSet.detector;
                        detector.checkForStuckPlayer();
                        return true;
                    case 3:
                        ProgressStallMonitor progressStallMonitor = (ProgressStallMonitor)watchdogSet.progressMonitor;
                        progressStallMonitor.check();
                        return true;
                    case 4:
                        StuckPlayerWatchdog stuckPlayerWatchdog = (StuckPlayerWatchdog)watchdogSet.watchdog;
                        stuckPlayerWatchdog.check();
                        return true;
                }

                // Any what value other than 1 to 4 returns false, and no check runs.
                return false;
        }
    }
}
