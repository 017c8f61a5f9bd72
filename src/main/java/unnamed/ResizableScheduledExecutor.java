/*
 * ScheduledExecutorService facade over one ScheduledThreadPoolExecutor that forwards each call
 * while holding lock. The executor field is not final, and every read of it goes through lock, so
 * all callers see one consistent pool. The lock is held for the whole forwarded call. As a result,
 * blocking methods such as awaitTermination, invokeAll and invokeAny keep every other method
 * waiting until they return.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResizableScheduledExecutor implements Executor, ScheduledExecutorService, AutoCloseable {
    /**
     * One factory is shared by every instance, so all pools create their threads through it.
     */
    public static final WorkerThreadFactory threadFactory = new WorkerThreadFactory(1);
    public final Object lock = new Object();
    public ScheduledThreadPoolExecutor executor;

    public ResizableScheduledExecutor() {
        // Core size 1: a ScheduledThreadPoolExecutor works as a fixed pool of its core size, so
        // tasks here run one at a time on a single worker.
        ScheduledThreadPoolExecutor newExecutor = new ScheduledThreadPoolExecutor(1, threadFactory);
        // A zero keep-alive ends any thread beyond the core size as soon as it goes idle.
        newExecutor.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
        // Work submitted after shutdown goes to RejectionHandler instead of the default
        // AbortPolicy.
        newExecutor.setRejectedExecutionHandler(new RejectionHandler());
        this.executor = newExecutor;
    }

    public final void shutdownIfRunning() {
        synchronized(this.lock) {
            // The check and the shutdown happen under one lock, so no concurrent caller can
            // interleave between them, and a repeated call does nothing.
            if (!this.executor.isShutdown()) {
                this.executor.shutdown();
            }
        }
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        synchronized(this.lock) {
            // Holds lock for up to the full timeout, so calls from other threads wait that long
            // too.
            return this.executor.awaitTermination(timeout, unit);
        }
    }

    @Override
    public final void close() {
        // Closing is handed entirely to ApiFactories.awaitTerminationQuietly, with this wrapper as
        // its argument.
        ApiFactories.awaitTerminationQuietly(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized(this.lock) {
            this.executor.execute(runnable);
        }
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        synchronized(this.lock) {
            // Waits for every task while holding lock. A task in the batch must not call this
            // object's methods, because its worker would wait on the lock while the caller waits
            // on the task.
            return this.executor.invokeAll(tasks);
        }
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        synchronized(this.lock) {
            return this.executor.invokeAny(tasks);
        }
    }

    @Override
    public final boolean isShutdown() {
        synchronized(this.lock) {
            return this.executor.isShutdown();
        }
    }

    @Override
    public final boolean isTerminated() {
        synchronized(this.lock) {
            return this.executor.isTerminated();
        }
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
        synchronized(this.lock) {
            return this.executor.schedule(runnable, delay, unit);
        }
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        ScheduledFuture future;
        synchronized(this.lock) {
            // The future is captured under the lock and returned after release, with the same
            // result as returning inside the block.
            future = this.executor.scheduleAtFixedRate(runnable, initialDelay, period, unit);
        }
        return future;
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        ScheduledFuture future;
        synchronized(this.lock) {
            future = this.executor.scheduleWithFixedDelay(runnable, initialDelay, delay, unit);
        }
        return future;
    }

    @Override
    public final void shutdown() {
        synchronized(this.lock) {
            this.executor.shutdown();
        }
    }

    @Override
    public final List shutdownNow() {
        synchronized(this.lock) {
            return this.executor.shutdownNow();
        }
    }

    @Override
    public final Future submit(Callable task) {
        synchronized(this.lock) {
            return this.executor.submit(task);
        }
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        synchronized(this.lock) {
            return this.executor.invokeAll(tasks, timeout, unit);
        }
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        synchronized(this.lock) {
            return this.executor.invokeAny(tasks, timeout, unit);
        }
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        synchronized(this.lock) {
            return this.executor.schedule(callable, delay, unit);
        }
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        synchronized(this.lock) {
            return this.executor.submit(task, result);
        }
    }

    @Override
    public final Future submit(Runnable task) {
        synchronized(this.lock) {
            return this.executor.submit(task);
        }
    }

}
