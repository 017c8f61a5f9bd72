/*
 * Runnable that hands its queued task to the owning TaskExecutor's process method.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final int index;
    public final TaskExecutor owner;
    public final QueuedTask task;

    public TaskRunnable3(TaskExecutor owner, QueuedTask task, int i) {
        this.index = i;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Both branches call process with the task, so index does not change what run does.
        switch (this.index) {
            case 0:
                this.owner.process(this.task);
                return;
            default:
                this.owner.process(this.task);
                return;
        }
    }
}
