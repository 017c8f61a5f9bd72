package unnamed;

import android.os.SystemClock;

public final class ThrottledRefreshTask extends RefreshTask {
    public boolean hasPending;
    public final VoipController state;
    public final long startTime;

    public ThrottledRefreshTask(VoipController voipController) {
        super();
        voipController.getClass();
        this.state = voipController;
        TimeSpan.Companion.getClass();
        // The creation time, on the elapsedRealtime clock, which does not jump with wall-clock
        // changes.
        this.startTime = ContentRenderer.ofLong(SystemClock.elapsedRealtime(), TimeScale.MILLISECONDS);
    }

    @Override
    public final void refresh() {
        boolean hasPending = this.hasPending;
        VoipController state = this.state;
        // Pending queued work is flushed on every refresh, whatever the time elapsed.
        if (hasPending) {
            Queues.flush(state.queue);
        }
        TimeSpan.Companion.getClass();
        // relaunch only when more than five seconds have passed since creation
        if (TimeSpan.compare(TimeSpan.plus(ContentRenderer.ofLong(SystemClock.elapsedRealtime(), TimeScale.MILLISECONDS), TimeSpan.negate(this.startTime)),
                ContentRenderer.ofInt(5, TimeScale.SECONDS)) > 0) {
            state.getClass();
            CoroutineLauncher.launch(CoroutineScopes.INSTANCE, null, null, new VoipCallCoroutine(state, null, 8), 3);
        }
    }
}
