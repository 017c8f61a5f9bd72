/*
 * Adapts an Android Handler to ScheduledExecutorService, so every task runs on that handler's
 * thread. execute posts a runnable directly, while schedule wraps the work in a HandlerFuture
 * posted for an uptime deadline; cancelling that future also takes it off the handler's queue. The
 * submit and invoke methods inherited from AbstractExecutorService reach the handler through
 * execute. Periodic scheduling, shutdown and awaiting termination throw
 * UnsupportedOperationException.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A scheduled executor that runs its work on a Handler's thread (the copy of CameraX's
 * HandlerScheduledExecutorService; ReviewFlowUtils.getMainExecutor makes one over the main
 * looper). It cannot be shut down: its life is the looper's.
 */
public final class MainHandlerExecutor extends AbstractExecutorService implements ScheduledExecutorService {
    public final Handler handler;

    public MainHandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // Handler.post returns false once its looper is quitting, and the task is rejected rather
        // than silently dropped.
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return schedule(Executors.callable(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        // postAtTime measures in uptime milliseconds, so the deadline is computed on that clock; a
        // delay of 2 seconds at uptime 10000 gives 12000, and a sub-millisecond remainder is
        // truncated, so 1500 microseconds becomes 1 ms.
        long runAtMillis = SystemClock.uptimeMillis() + TimeUnit.MILLISECONDS.convert(delay, unit);
        HandlerFuture<V> future = new HandlerFuture<>(handler, runAtMillis, callable);
        if (!handler.postAtTime(future, runAtMillis)) {
            // A rejected schedule does not throw; the returned future completes exceptionally
            // instead, so the caller sees the RejectedExecutionException as the cause of get's
            // ExecutionException.
            future.fail(new RejectedExecutionException(handler + " is shutting down"));
        }
        return future;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException(MainHandlerExecutor.class.getSimpleName() + " does not yet support fixed-rate scheduling.");
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException(MainHandlerExecutor.class.getSimpleName() + " does not yet support fixed-delay scheduling.");
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException(MainHandlerExecutor.class.getSimpleName() + " cannot be shut down. Use Looper.quitSafely().");
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException(MainHandlerExecutor.class.getSimpleName() + " cannot be shut down. Use Looper.quitSafely().");
    }

    @Override
    public boolean isShutdown() {
        // No shutdown state exists, so this and isTerminated always report false.
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException(MainHandlerExecutor.class.getSimpleName() + " cannot be shut down. Use Looper.quitSafely().");
    }

    /** Work posted to the handler for a time; cancelling it takes it off the handler's queue. */
    static final class HandlerFuture<V> extends FutureTask<V> implements ScheduledFuture<V> {
        final Handler handler;
        final long runAtMillis;

        HandlerFuture(Handler handler, long runAtMillis, Callable<V> callable) {
            super(callable);
            this.handler = handler;
            this.runAtMillis = runAtMillis;
        }

        void fail(Throwable error) {
            setException(error);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean cancelled = super.cancel(mayInterruptIfRunning);
            // Removal happens only when the cancel succeeded, so a future that already ran or was
            // already cancelled leaves the queue alone.
            if (cancelled) {
                handler.removeCallbacks(this);
            }
            return cancelled;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            // Counted on the same uptime clock as the deadline and negative once it has passed;
            // with a deadline of 12000 at uptime 11500, the delay is 500 ms.
            return unit.convert(runAtMillis - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            // Ordering is by remaining delay in milliseconds, so sub-millisecond differences
            // compare as equal.
            return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
        }
    }
}
