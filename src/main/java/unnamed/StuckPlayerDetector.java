/*
 * Detects playback that does not advance by comparing snapshots of the player's period uid, window
 * index, period index and position across calls. A changed snapshot is recorded with the current
 * elapsed realtime, and message 2 is rescheduled after timeoutMs so the check runs again. An
 * unchanged snapshot that is at least timeoutMs old is passed to the player's error handler as a
 * StuckPlayerException. A player that is not ready cancels the pending message and stops tracking,
 * so the first ready call always starts a new snapshot.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.StuckPlayerException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.Objects;

/** Reports an error when the player stays at the same position for longer than the timeout. */
public final class StuckPlayerDetector {
    /**
     * Snapshot from the last change; it is compared only while tracking is true.
     */
    public Object lastPosition;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public long lastPositionMs;
    public boolean tracking;
    public long lastCheckTimeMs;
    public final PlayerHolder playerHolder;
    public final int timeoutMs;

    public StuckPlayerDetector(PlayerHolder playerHolder, int timeoutMs) {
        this.playerHolder = playerHolder;
        this.timeoutMs = timeoutMs;
    }

    public final void checkForStuckPlayer() {
        MessageSender3 messageSender = (MessageSender3) playerHolder.messageSender;
        PlayerController player = (PlayerController) playerHolder.player;

        // Not ready clears tracking, so the next ready call restarts the timer instead of
        // reporting.
        if (!player.isReady()) {
            if (tracking) {
                messageSender.removeMessages(2);
            }
            tracking = false;
            return;
        }

        Object uid = null;
        Timeline timeline = player.getCurrentTimeline();
        if (!timeline.isEmpty()) {
            uid = timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        }
        int windowIndex = player.getCurrentWindowIndex();
        int periodIndex = player.getContentPeriodIndex();
        long currentPlaybackPositionMs = player.getCurrentPosition();
        if (uid != null && windowIndex == -1) {
            // Without a window index, shift the position by the period's duration.
            currentPlaybackPositionMs -= OutputTags.toMillis(
                    timeline.getPeriodByUid(uid, (TimelinePeriod) playerHolder.timelineWindow).durationUs);
        }

        long currentTimeMs = SystemClock.elapsedRealtime();
        // Example: timeout 10000, snapshot taken at 1000, unchanged at 11000: the difference is
        // 10000, which meets the timeout and reports an error.
        boolean samePosition =
                tracking
                        && Objects.equals(uid, lastPosition)
                        && windowIndex == lastWindowIndex
                        && periodIndex == lastPeriodIndex
                        && currentPlaybackPositionMs == lastPositionMs;

        if (!samePosition) {
            // Not stuck, start/reset tracking.
            tracking = true;
            lastCheckTimeMs = currentTimeMs;
            lastPosition = uid;
            lastWindowIndex = windowIndex;
            lastPeriodIndex = periodIndex;
            lastPositionMs = currentPlaybackPositionMs;

            // Removing first leaves at most one pending message 2 queued.
            messageSender.removeMessages(2);
            messageSender.handler.sendEmptyMessageDelayed(2, timeoutMs);

        } else if (currentTimeMs - lastCheckTimeMs >= timeoutMs) {
            // Stuck error.
            PlayerImpl playerImpl = (PlayerImpl) playerHolder.playerImpl;
            StuckPlayerException error = new StuckPlayerException(2, timeoutMs);
            playerImpl.errorHandler.handleError(new ExoPlaybackException(2, error, 1003));
        }
    }
}
