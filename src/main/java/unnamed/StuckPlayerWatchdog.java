/*
 * Watches a player and reports an error when it stays in the same state for too long. Each call to
 * check first tests the player state. If the state does not qualify, check stops tracking and
 * removes any pending message 4. If tracking is off or player.u() has changed, check restarts the
 * timer and schedules message 4 after the timeout. Otherwise, once the timeout has passed, it
 * sends an ExoPlaybackException wrapping StuckPlayerException to internals.X.U.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.StuckPlayerException;
import androidx.media3.exoplayer.ExoPlaybackException;

public final class StuckPlayerWatchdog {
    public final PlayerComponents playerHolder;
    public final int stuckTimeoutMs;
    public boolean isTracking;
    public long trackingStartMs;
    public int lastWindowIndex;

    public StuckPlayerWatchdog(PlayerComponents playerHolder, int stuckTimeoutMs) {
        this.playerHolder = playerHolder;
        this.stuckTimeoutMs = stuckTimeoutMs;
    }

    public final void check() {
        PlayerComponents components = this.playerHolder;
        MessageSender3 messages = (MessageSender3) components.f;
        PlayerController player = (PlayerController) components.a;
        int windowIndex = player.u();
        // Tracking stops when player.s() is false, when player.t() is 1 or 4, or when player.u()
        // is 0 or 1.
        if (!player.s()
                || player.t() == 1
                || player.t() == 4
                || windowIndex == 0
                || windowIndex == 1) {
            if (this.isTracking) {
                messages.removeMessages(4);
            }
            this.isTracking = false;
            return;
        }
        ((PlayerClock) components.d).getClass();
        long now = SystemClock.elapsedRealtime();
        boolean tracking = this.isTracking;
        int timeoutMs = this.stuckTimeoutMs;
        if (!tracking || this.lastWindowIndex != windowIndex) {
            // Start tracking and schedule another check once the timeout elapses.
            this.isTracking = true;
            this.trackingStartMs = now;
            this.lastWindowIndex = windowIndex;
            messages.removeMessages(4);
            messages.handler.sendEmptyMessageDelayed(4, timeoutMs);
            return;
        }
        // With a 10000 ms timeout and tracking started at 5000, a check at 15000 reports (15000 -
        // 5000 >= 10000). A check at 14999 does nothing and schedules no further message.
        if (now - this.trackingStartMs >= timeoutMs) {
            PlayerInternals internals = (PlayerInternals) components.c;
            internals.X.U(
                    new ExoPlaybackException(
                            2, new StuckPlayerException(4, timeoutMs), 1003));
        }
    }
}
