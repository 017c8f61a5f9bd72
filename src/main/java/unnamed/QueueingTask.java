/*
 * TimedTask that runs a Task once and, if the TaskTracker still tracks that task, puts its outcome
 * on the tracker's results deque. A failure is turned into an outcome instead of escaping.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class QueueingTask extends TimedTask {
    public final Task task;
    public final TaskTracker queue;

    public QueueingTask(String name, Task task, TaskTracker completionQueue) {
        super(name);
        this.task = task;
        this.queue = completionQueue;
    }

    @Override
    public final long run() {
        try {
            TaskOutcome taskResult;
            Task task = this.task;
            try {
                taskResult = task.execute();
            } catch (Throwable t) {
                // Any Throwable from execute becomes a TaskOutcome with code 2, so a failing task
                // still produces a result.
                taskResult = new TaskOutcome(task, t, 2);
            }
            TaskTracker taskTracker = this.queue;
            // A task that is no longer in the tracked list has its outcome dropped.
            if (((CopyOnWriteArrayList) taskTracker.tracked).contains(task)) {
                ((LinkedBlockingDeque) taskTracker.results).put(taskResult);
            }
            // -1 is returned in every case that gets this far.
            return -1L;
        } catch (Throwable thrown) {
            // put can throw the checked InterruptedException, and sneakyThrow rethrows it without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable be thrown here. The declared return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
