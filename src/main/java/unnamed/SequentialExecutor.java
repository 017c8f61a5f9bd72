/*
 * Hands the delegate one shared drainer task while keeping submitted tasks in a queue guarded by
 * the queue's own monitor. runState and sequence, also read and written under that monitor, decide
 * whether a submission only joins the queue or also schedules the drainer.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/**
 * Executor that queues submitted tasks and hands them to the provided Executor through a single
 * drain task.
 */
public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());

    public final ArrayDeque queue = new ArrayDeque();
    public int runState = 1;
    public long sequence = 0;

    public final Executor delegate;
    public final TaskRunner3 drainer = new TaskRunner3(this);

    public SequentialExecutor(Executor delegate) {
        ComposeNode.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable task) {
        ComposeNode.checkNotNull(task);
        final Object submittedLock;

        Runnable submittedTask = task;
        long oldSequence;
        synchronized (this.queue) {
            // In states 3 and 4 the task is queued as given, unwrapped, and this call schedules no
            // drainer. Every other state wraps the task and schedules one.
            if (runState == 4 || runState == 3) {
                queue.add(submittedTask);
                return;
            }

            // The sequence value saved at submission lets the check at the end tell whether it
            // changed after the drainer was scheduled.
            oldSequence = sequence;

            submittedTask = new RunnableWrapper(1, submittedTask);
            queue.add(submittedTask);
            runState = 2;
            submittedLock = submittedTask;
        }
        try {
            delegate.execute(drainer);
        } catch (RuntimeException | Error t) {
            synchronized (this.queue) {
                // Only RuntimeException and Error are caught. The wrapped task is taken back only
                // while runState is still 1 or 2; in other states it stays queued.
                boolean removed =
                    (runState == 1 || runState == 2)
                        && this.queue.removeLastOccurrence(submittedLock);
                // A rejection is ignored when the task could not be taken back from the queue.
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
                return;
            }
        }
        // runState is read without the lock first and checked again under it. It becomes 3 only if
        // it is still 2 and sequence still equals the value saved at submission.
        if (runState == 2) {
            synchronized (this.queue) {
                if (this.sequence == oldSequence) {
                    if (runState == 2) {
                        runState = 3;
                    }
                }
            }
        }
    }

    public String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
