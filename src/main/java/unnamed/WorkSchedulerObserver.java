package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Starts and stops a WorkScheduler2 with the app's process: while the process is in the foreground
 * the scheduler is started and each stored job that is due runs when it comes back there.
 */
public final class WorkSchedulerObserver implements DefaultLifecycleObserver {
    public final WorkScheduler2 scheduler;

    /** Must be made on the main thread, where the process lifecycle takes its observers. */
    public WorkSchedulerObserver(WorkScheduler2 scheduler) {
        this.scheduler = scheduler;
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        this.scheduler.started = true;
        for (Object job : this.scheduler.jobs.values()) {
            ((WorkJob) job).execute();
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        this.scheduler.started = false;
    }
}
