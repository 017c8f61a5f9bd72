/*
 * Adapts an executor-backed SchedulerHolder to Scheduler for a repeating task, wrapping the
 * runnable in a RepeatingTask on every schedule call. mode picks fixed-rate or fixed-delay
 * repetition, with the same initial delay, period and unit either way.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RepeatingScheduler implements Scheduler {
    public final int mode;
    public final SchedulerHolder holder;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public RepeatingScheduler(SchedulerHolder schedulerHolder, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit, int mode) {
        this.mode = mode;
        this.holder = schedulerHolder;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override // unnamed.Scheduler
    public final ScheduledFuture schedule(TypedHolder typedHolder) {
        int mode = this.mode;
        Runnable runnable = this.task;
        SchedulerHolder schedulerHolder = this.holder;
        switch (mode) {
            case 0:
                // At a fixed rate, runs start every period regardless of run time; with a 10s
                // period and 3s runs, they start at 0, 10 and 20.
                return schedulerHolder.executor.scheduleAtFixedRate(new RepeatingTask(schedulerHolder, runnable, typedHolder, 0), this.initialDelay, this.period, this.unit);
            default:
                // Every mode other than 0 uses a fixed delay measured from the end of each run;
                // with a 10s period and 3s runs, they start at 0, 13 and 26.
                return schedulerHolder.executor.scheduleWithFixedDelay(new RepeatingTask(schedulerHolder, runnable, typedHolder, 2), this.initialDelay, this.period, this.unit);
        }
    }
}
