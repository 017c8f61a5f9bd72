/*
 * Runs submitted tasks through a delegate in one of four modes, fixed by the constructor used.
 * Modes 0 to 2 keep an ArrayDeque of wrapped tasks. Each new task is queued under lock, and
 * scheduleNext runs only when no task is active; it polls the next wrapper into active and hands
 * it to the delegate. Mode 3 forwards straight to a wrapped Executor and, if that throws, either
 * notifies a layout callback or reports the error before rethrowing. In mode 3, lock holds that
 * executor and active holds the ErrorReporter.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
    public final int mode;
    public final Object lock;
    public final Object queue;
    public final Object delegate;
    public Object active;

    /**
     * Mode 3 reuses the general fields for unrelated roles; none of them serves as a lock or queue
     * here.
     */
    public SerialExecutor2(Executor executor, ActivityCallbacks activityCallbacks, WindowLayoutCallback windowLayoutCallback, ErrorReporter errorReporter) {
        this.mode = 3;
        this.lock = executor;
        this.queue = activityCallbacks;
        this.delegate = windowLayoutCallback;
        this.active = errorReporter;
    }

    /**
     * Modes 0 to 2 differ only in the delegate's type and the wrapper class each execute path
     * builds.
     */
    public SerialExecutor2(Executor executor) {
        this.mode = 2;
        executor.getClass();
        this.delegate = executor;
        this.queue = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor2(ExecutorService executorService) {
        this.mode = 1;
        this.delegate = executorService;
        this.queue = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor2(ThreadPool threadPool) {
        this.mode = 0;
        this.delegate = threadPool;
        this.queue = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * Mode 1 path: wraps the task in a ScheduledTask and starts the queue head if nothing is
     * active.
     */
    private final void enqueueSerial(Runnable runnable) {
        synchronized (this.lock) {
            ((ArrayDeque) this.queue).add(new ScheduledTask(this, runnable, false, 6));
            if (((Runnable) this.active) == null) {
                scheduleNext();
            }
        }
    }

    /**
     * Mode 2 path: rejects null up front, queues a RunnableTask, and starts the queue head if
     * idle.
     */
    private final void offerTask(Runnable runnable) {
        runnable.getClass();
        synchronized (this.lock) {
            ((ArrayDeque) this.queue).offer(new RunnableTask(16, runnable, this));
            if (((Runnable) this.active) == null) {
                scheduleNext();
            }
        }
    }

    /**
     * When the queue is empty, active becomes null, so the next execute starts a task again. Mode
     * 1 polls without taking the lock. The default branch takes it, which is reentrant when
     * reached from execute.
     */
    public void scheduleNext() {
        switch (this.mode) {
            case 0:
                runNext();
                return;
            case 1:
                Runnable runnable = (Runnable) ((ArrayDeque) this.queue).poll();
                this.active = runnable;
                if (runnable != null) {
                    ((ExecutorService) this.delegate).execute(runnable);
                    return;
                }
                return;
            default:
                synchronized (this.lock) {
                    Runnable runnable2 = (Runnable) ((ArrayDeque) this.queue).poll();
                    this.active = runnable2;
                    if (!(runnable2 == null)) {
                        ((Executor) this.delegate).execute(runnable2);
                    }
                }
                return;
        }
    }

    /**
     * Mode 0 version of the polling step, taking the lock itself.
     */
    private final void runNext() {
        synchronized (this.lock) {
            Runnable runnable = (Runnable) ((ArrayDeque) this.queue).poll();
            this.active = runnable;
            if (runnable != null) {
                ((ThreadPool) this.delegate).execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    ((ArrayDeque) this.queue).add(new SerialTask(2, this, runnable));
                    if (((Runnable) this.active) == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                enqueueSerial(runnable);
                return;
            case 2:
                offerTask(runnable);
                return;
            default:
                Executor executor = (Executor) this.lock;
                try {
                    executor.execute(runnable);
                } catch (RuntimeException e) {
                    // The exception is always rethrown. The holder's isActive state decides
                    // whether the layout callback or the error reporter runs first.
                    if (((StateHolder) ((ActivityCallbacks) this.queue).holder).isActive()) {
                        ((WindowLayoutCallback) this.delegate).notifyLayout();
                    } else {
                        ((ErrorReporter) this.active).report(e);
                    }
                    throw e;
                }
        }
    }
}
