package unnamed;

import java.util.ArrayDeque;

/**
 * A task as an executor hands it on to the executor under it; kind says how it runs. Kind 3 is a
 * task NestedExecutorService sends to its pool: it runs with a queue of nested tasks set on the
 * pool thread, so that tasks it executes from there run after it on the same thread, in order. The
 * other kinds (0 from MainThreadExecutor3, 1 from SequentialExecutor) run the task as it is; the
 * wrapper keeps each hand-off a distinct object, which SequentialExecutor takes back by identity.
 */
public final class RunnableWrapper implements Runnable {
    public final int kind;
    public final Runnable task;

    public RunnableWrapper(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        if (this.kind != 3) {
            this.task.run();
            return;
        }
        ArrayDeque deque = new ArrayDeque();
        deque.add(this.task);
        NestedExecutorService.nestedTasks.set(deque);
        try {
            // The same loop as NestedExecutorService.execute: each task is removed after it ran,
            // so the queue is never empty while one runs and nested calls are queued, not run.
            Runnable runnable = this.task;
            do {
                runnable.run();
                deque.removeFirst();
            } while ((runnable = (Runnable) deque.peekFirst()) != null);
        } finally {
            NestedExecutorService.nestedTasks.remove();
        }
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
