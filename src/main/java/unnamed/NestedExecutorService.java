/*
 * Wraps one fixed-size ThreadPoolExecutor and forwards every ExecutorService call to it except
 * execute. execute checks a per-thread Deque. Threads without one send the task to the pool
 * wrapped in a RunnableWrapper, while threads with one run tasks inline in submission order.
 * submit, invokeAll and invokeAny always go straight to the pool, and close delegates to
 * ExecutorShutdown.shutdownAndAwait.
 */
package unnamed;

import java.util.Collection;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// A thread that has a task queue in nestedTasks runs tasks submitted from it inline, one after another.
public final class NestedExecutorService
implements ExecutorService,
AutoCloseable {
    /**
     * Per-thread queue of inline tasks; its head is the task currently running on that thread.
     */
    public static final ThreadLocal nestedTasks = new ThreadLocal<>();
    public final ThreadPoolExecutor executor;

    public NestedExecutorService() {
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        int n = Runtime.getRuntime().availableProcessors();
        LinkedBlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<>();
        ThreadFactoryImpl factory = new ThreadFactoryImpl(threadFactory);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Core and maximum size both equal the processor count, and the unbounded queue keeps the
        // pool from growing past it: 8 cores give at most 8 threads.
        this.executor = new ThreadPoolExecutor(n, n, 60L, timeUnit, blockingQueue, factory);
        // Lets even core threads exit after 60 idle seconds.
        this.executor.allowCoreThreadTimeOut(true);
    }

    @Override
    public final boolean awaitTermination(long l, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.awaitTermination(l, timeUnit);
    }

    @Override
    public final void close() {
        ExecutorShutdown.shutdownAndAwait(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        Deque deque = (Deque) nestedTasks.get();
        // A deque already holding two tasks means one is running and one is waiting, so any
        // further nested task goes to the pool instead of queuing deeper.
        if (deque == null || deque.size() > 1) {
            RunnableWrapper wrapper = new RunnableWrapper(3, runnable);
            this.executor.execute(wrapper);
            return;
        }
        deque.add(runnable);
        // A size above 1 after adding means an outer execute on this thread is already draining
        // and will pick this task up.
        if (deque.size() > 1) {
            return;
        }
        // Trace: an empty deque gets task A and runs it. If A calls execute(B), B is queued and
        // that call returns. After A finishes it is removed, B runs next, the deque empties and
        // the loop ends.
        do {
            runnable.run();
            deque.removeFirst();
        } while ((runnable = (Runnable) deque.peekFirst()) != null);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.executor.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.executor.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.executor.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.executor.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return this.executor.submit(runnable);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final List invokeAll(Collection collection, long l, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.invokeAll(collection, l, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection, long l, TimeUnit timeUnit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return this.executor.invokeAny(collection, l, timeUnit);
    }

    @Override
    public final Future submit(Runnable runnable, Object object) {
        return this.executor.submit(runnable, object);
    }

    @Override
    public final Future submit(Callable callable) {
        return this.executor.submit(callable);
    }
}
