/*
 * A refresh task that flushes the logger's queue whenever hasPending is set. It relaunches a
 * VoipCallCoroutine only once more than five seconds have elapsed since the task was created.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public final class ThrottledRefreshTask extends RefreshTask {
    public boolean hasPending;
    public final AuditLogger state;
    /**
     * Creation time taken from SystemClock.elapsedRealtime as a Duration; that clock counts
     * monotonically through sleep, so wall-clock changes do not affect the five-second check.
     */
    public final long startTime;

    public ThrottledRefreshTask(AuditLogger voipController) {
        super();
        voipController.getClass();
        this.state = voipController;
        Duration.Companion.getClass();
        this.startTime = ContentRenderer.ofLong(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS);
    }

    @Override
    public final void refresh() {
        boolean hasPending = this.hasPending;
        AuditLogger state = this.state;
        if (hasPending) {
            Queues.flush(state.queue);
        }
        // For example, a task created at 10 000 ms that refreshes at 15 001 ms sees 5.001 s and
        // relaunches, while a refresh at exactly 15 000 ms sees 5 s and does not, because the
        // comparison is strict.
        Duration.Companion.getClass();
        // relaunch only when more than five seconds have passed since creation
        if (DurationInterop.compare(DurationInterop.plus(ContentRenderer.ofLong(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS), DurationInterop.negate(this.startTime)),
                ContentRenderer.ofInt(5, DurationUnit.SECONDS)) > 0) {
            state.getClass();
            CoroutineLauncher.launch(CoroutineScopes.INSTANCE, null, null, new VoipCallCoroutine(state, null, 8), 3);
        }
    }
}
