/*
 * Runnable that, when run, hands the wrapped task and its completion holder to the owner's
 * executor inside a CompletingTask, choosing that task's mode from its own variant.
 */
package unnamed;

public final class ExecutorTask implements Runnable {
    public final int variant;
    public final ExecutorOwner owner;
    public final Runnable task;
    public final TypedHolder completion;

    public ExecutorTask(ExecutorOwner executorOwner, Runnable runnable, TypedHolder typedHolder, int i) {
        this.variant = i;
        this.owner = executorOwner;
        this.task = runnable;
        this.completion = typedHolder;
    }

    @Override
    public final void run() {
        int i = this.variant;
        TypedHolder typedHolder = this.completion;
        Runnable runnable = this.task;
        ExecutorOwner executorOwner = this.owner;
        // The variant numbers do not map straight across: 0 stays 0, 1 becomes 2, and any other
        // value becomes 1.
        switch (i) {
            case 0:
                executorOwner.executor.execute(new CompletingTask(runnable, typedHolder, 0));
                return;
            case 1:
                executorOwner.executor.execute(new CompletingTask(runnable, typedHolder, 2));
                return;
            default:
                executorOwner.executor.execute(new CompletingTask(runnable, typedHolder, 1));
                return;
        }
    }
}
