/*
 * Consumer that forwards every result to resultHandler. For a ThrowableResult it first drops this
 * dispatcher's task from the queue. On the main thread that happens directly; otherwise it posts
 * DispatchRunnable4 to executor, so the handler may see the result before the removal runs.
 */
package unnamed;

import java.util.concurrent.Executor;
import androidx.core.util.Consumer;

public final class EventDispatcher2 implements Consumer {
    public final RecordingResultHandler resultHandler;
    public final Executor executor;
    public final TaskQueue taskQueue;

    public EventDispatcher2(TaskQueueImpl taskQueue, Executor executor, RecordingResultHandler resultHandler) {
        this.taskQueue = taskQueue;
        this.executor = executor;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void accept(Object obj) {
        ServiceHolder4 serviceHolder4 = (ServiceHolder4) obj;
        if (serviceHolder4 instanceof ThrowableResult) {
            if (!ParentIdCheckComposables.isMainThread()) {
                this.executor.execute(new DispatchRunnable4(14, this));
            } else {
                TaskQueue taskQueue = this.taskQueue;
                Task task = (Task) taskQueue.pendingTasks.remove(this);
                // activeTask is cleared only when it is the task just removed for this dispatcher.
                if (task != null && taskQueue.activeTask == task) {
                    taskQueue.activeTask = null;
                }
            }
        }
        this.resultHandler.accept(serviceHolder4);
    }
}
