/*
 * Keeps named jobs in insertion order and runs a newly scheduled job at once when the scheduler is
 * started and the app process is at least STARTED. The handler is a WorkSchedulerObserver built
 * with this scheduler, and started decides whether that immediate run may happen.
 */
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

public final class WorkScheduler2 {
    public final WorkSchedulerObserver handler;
    public final LinkedHashMap jobs;
    public boolean started;

    public WorkScheduler2() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.jobs = linkedHashMap;
        this.handler = new WorkSchedulerObserver(this);
    }

    public final void schedule(String name, long interval, Function0 task) {
        // Jobs whose interval isOneTime reports as one-time against WorkJob.ONE_TIME are logged
        // without an interval; other jobs log their formatted interval.
        if (IoDispatchers.isOneTime(interval, WorkJob.ONE_TIME)) {
            if (AppLog.isLoggable(4, "core.work-scheduler")) {
                AppLog.println(4, "core.work-scheduler", "scheduling one time job ".concat(name), null);
            }
        } else if (AppLog.isLoggable(4, "core.work-scheduler")) {
            AppLog.println(4, "core.work-scheduler", ItemHelpers.concatFour("scheduling ", name, " with min interval of ", IoDispatchers.formatInterval(interval)), null);
        }
        WorkJob workJob = new WorkJob(task, interval);
        // Run right away when the scheduler is started and the process is in the foreground
        if (this.started && ProcessLifecycleOwner.Companion.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            if (AppLog.isLoggable(4, "core.work-scheduler")) {
                AppLog.println(4, "core.work-scheduler", "  \u2022 execute: ".concat(name), null);
            }
            workJob.execute();
        }
        // The job is stored after any immediate run; a repeated name replaces the old job but
        // keeps the old job's position in the map.
        this.jobs.put(name, workJob);
    }
}
