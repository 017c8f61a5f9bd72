/*
 * Records the time of the latest activity and a started flag, and launches at construction a
 * coroutine that is handed the timer. Callers mark activity with touch and clear the flag with
 * stop.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class InactivityTimer {

    /**
     * 1 after touch and 0 after stop; it is volatile, as is lastActivityTime, so writes are
     * visible across threads.
     */
    volatile int isStarted;
    public final Function1 action;
    public final Function0 clock;
    volatile long lastActivityTime;
    public final ErrorReportingJob timeoutJob;
    public final long timeoutMillis;

    public InactivityTimer(String tag,
                           long timeoutMillis,
                           Function0 clock,
                           CoroutineScope scope,
                           Function1 action) {
        this.timeoutMillis = timeoutMillis;
        this.clock = clock;
        this.action = action;
        this.lastActivityTime = 0L;
        this.isStarted = 0;

        ErrorReportingJob launcher;

        // A timeout of Long.MAX_VALUE launches no coroutine and leaves timeoutJob null.
        if (this.timeoutMillis == Long.MAX_VALUE) {
            launcher = null;
        } else {
            // The job's context adds an element built from "Timeout " followed by the tag.
            launcher = CoroutineLauncher.launch(scope, scope.getCoroutineContext().plus(new cw3("Timeout ".concat(tag))), null, new ActionCoroutine2(this, null, 0), 2);
        }

        this.timeoutJob = launcher;
    }

    public final void touch() {
        this.lastActivityTime = ((Number)this.clock.invoke()).longValue();
        this.isStarted = 1;
    }

    public final void stop() {
        this.isStarted = 0;
    }
}
