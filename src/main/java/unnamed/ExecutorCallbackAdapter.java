/*
 * Bridges task completion to work posted on a caller-supplied Executor. Each constructor stores a
 * different listener type in getId and fixes adjust, which onComplete switches on. Variant 0 posts
 * only for canceled tasks, 1 always posts, 2 posts only for tasks that are neither successful nor
 * canceled, 3 posts only for successful ones, and 4 always posts the continuation step. In
 * variants 0 to 3, consume is a private lock object; in variant 4 it holds the continuation, and
 * getId holds the TaskImpl that onSuccess, onCanceled and onError settle.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbackAdapter implements ResultCallback, SuccessCallback, ErrorCallback, CancelCallback {

    public final int adjust;
    public final Executor executor;
    public final Object consume;
    public final Object getId;

    public ExecutorCallbackAdapter(Executor executor, CancelCallback listener) {
        this.adjust = 0;
        this.consume = new Object();
        this.executor = executor;
        this.getId = listener;
    }

    private final void dispatchResult(PendingTask task) {
        synchronized (this.consume) {
        }
        this.executor.execute(new DispatchRunnable(18, this, task));
    }

    private final void dispatchIfOpen(PendingTask task) {
        // The cast requires a TaskImpl, but a successful task returns before the cast is reached
        // because || short-circuits.
        if (task.isSuccessful() || ((TaskImpl) task).canceled) {
            return;
        }
        synchronized (this.consume) {
        }
        this.executor.execute(new DispatchRunnable(19, this, task));
    }

    private final void dispatchIfDone(PendingTask task) {
        if (task.isSuccessful()) {
            synchronized (this.consume) {
            }
            this.executor.execute(new DispatchRunnable(21, this, task));
        }
    }

    @Override
    public final void onComplete(PendingTask task) {
        switch (this.adjust) {
            case 0:
                if (((TaskImpl) task).canceled) {
                    synchronized (this.consume) {
                    }
                    this.executor.execute(new NotifyRunnable(2, this));
                }
                return;
            case 1:
                dispatchResult(task);
                return;
            case 2:
                dispatchIfOpen(task);
                return;
            case 3:
                dispatchIfDone(task);
                return;
            default:
                // Variant 4 posts with no condition; the runnable receives this adapter, whose
                // consume and getId carry the continuation and the target task.
                DispatchRunnable runnable = new DispatchRunnable(23, this, task);
                this.executor.execute(runnable);
                return;
        }
    }

    /**
     * The cast holds only when getId is a TaskImpl, as the variant-4 constructor stores; the other
     * variants keep listeners there.
     */
    @Override
    public void onSuccess(Object obj) {
        ((TaskImpl) this.getId).setResult(obj);
    }

    @Override
    public void onCanceled() {
        ((TaskImpl) this.getId).setCanceled();
    }

    @Override
    public void onError(Exception exc) {
        ((TaskImpl) this.getId).setException(exc);
    }

    public ExecutorCallbackAdapter(Executor executor, CompleteCallback listener) {
        this.adjust = 1;
        this.consume = new Object();
        this.executor = executor;
        this.getId = listener;
    }

    public ExecutorCallbackAdapter(Executor executor, ErrorCallback errorCallback) {
        this.adjust = 2;
        this.consume = new Object();
        this.executor = executor;
        this.getId = errorCallback;
    }

    public ExecutorCallbackAdapter(Executor executor, SuccessCallback listener) {
        this.adjust = 3;
        this.consume = new Object();
        this.executor = executor;
        this.getId = listener;
    }

    /**
     * Unlike the other constructors, this one creates no lock object; consume carries the
     * continuation.
     */
    public ExecutorCallbackAdapter(Executor executor, SuccessContinuation continuation, TaskImpl task) {
        this.adjust = 4;
        this.executor = executor;
        this.consume = continuation;
        this.getId = task;
    }
}
