/*
 * Orders steps by chaining each new one onto the last task with continueWith on the delegate, so a
 * step starts only after the previous one finishes, whether it succeeded or failed. The lock
 * guards lastTask so that concurrent submits form a single chain. Plain execute bypasses the chain
 * and runs at once on the delegate.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Runs submitted work one step after another, chaining each step onto the last task. */
public final class SerialExecutor implements Executor {
    public final ExecutorService delegate;
    /**
     * Starts as an already completed task, so the first step can run immediately.
     */
    public Task lastTask = Tasks.forResult(null);
    public final Object lock = new Object();

    public SerialExecutor(ExecutorService executorService) {
        this.delegate = executorService;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    public final Task submitRunnable(Runnable runnable) {
        synchronized (this.lock) {
            Task next = this.lastTask.continueWith(this.delegate, new TaskStep(4, runnable));
            this.lastTask = next;
            return next;
        }
    }

    public final Task submitCallable(Callable callable) {
        synchronized (this.lock) {
            Task next = this.lastTask.continueWith(this.delegate, new TaskStep(3, callable));
            this.lastTask = next;
            return next;
        }
    }
}
