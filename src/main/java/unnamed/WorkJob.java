package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;

/**
 * One job of WorkScheduler2: its task and the least time (a kotlin.time Duration) between two runs.
 * A job scheduled with ONE_TIME runs once; any other runs again only once its interval has passed
 * since its last run.
 */
public final class WorkJob {
    public static final long ONE_TIME = Dispatchers4.INFINITE;

    public final Function0 task;
    public final long interval;
    /** SystemClock.elapsedRealtime() of the last run, or -1 before the first one. */
    public long lastRun = -1L;

    public WorkJob(Function0 task, long interval) {
        this.task = task;
        this.interval = interval;
    }

    /** Runs the task if it is due: never run yet, or not one-time and its interval has passed. */
    public final void execute() {
        long now = SystemClock.elapsedRealtime();
        if (this.lastRun >= 0L) {
            if (IoDispatchers.isOneTime(this.interval, ONE_TIME) || now - this.lastRun < Dispatchers4.toMillis(this.interval)) {
                return;
            }
        }
        this.lastRun = now;
        this.task.invoke();
    }
}
