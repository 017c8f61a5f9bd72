/*
 * Adapts a java.util.concurrent Executor into a coroutine dispatcher that also supports delays.
 * dispatch hands blocks to the executor, while postDelayed and scheduleResume schedule on it when
 * it is a ScheduledExecutorService and otherwise use DefaultDelay. A rejected submission first
 * cancels the job in the given coroutine context, and the work then goes to a fallback. Equality
 * and hashing follow the identity of the wrapped executor.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;

public final class ExecutorDispatcher extends ClosableExecutor implements DelayedScheduler {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method policyMethod = ConcurrentHelpers.removeOnCancelPolicyMethod;
        try {
            ScheduledThreadPoolExecutor scheduledExecutor;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledExecutor = (ScheduledThreadPoolExecutor) executor;
            } else {
                scheduledExecutor = null;
            }
            // The reflected method from ConcurrentHelpers is applied with TRUE, and only to a
            // ScheduledThreadPoolExecutor. A null method is skipped, and any throwable from the
            // reflective call is swallowed so construction still succeeds.
            if (scheduledExecutor != null) {
                Method method = ConcurrentHelpers.removeOnCancelPolicyMethod;
                if (method != null) {
                    method.invoke(scheduledExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {
            // setting the removal policy is best effort
        }
    }

    @Override
    public final ActionHandle postDelayed(long timeMillis, Runnable block, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledFuture future = null;
        ScheduledExecutorService service;
        // Executors without scheduling support go straight to DefaultDelay.
        if (executor instanceof ScheduledExecutorService) {
            service = (ScheduledExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            try {
                future = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                UiHelpers.cancelCoroutineJob(context, ConnectionUtils.createCancellationException("The task was rejected", e));
            }
        }
        if (future != null) {
            return new DisposableFutureHandle(future);
        }
        return DefaultDelay.INSTANCE.postDelayed(timeMillis, block, context);
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService service;
        if (executor instanceof ExecutorService) {
            service = (ExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            // Executors that are not an ExecutorService are left running; close does nothing for
            // them.
            service.shutdown();
        }
    }

    @Override
    public final void scheduleResume(long timeMillis, CancellableContinuation continuation) {
        Executor executor = this.executor;
        ScheduledFuture future = null;
        ScheduledExecutorService service;
        if (executor instanceof ScheduledExecutorService) {
            service = (ScheduledExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            RunnableExecute resumeTask = new RunnableExecute(4, this, continuation);
            CoroutineContext context = continuation.context;
            try {
                future = service.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                UiHelpers.cancelCoroutineJob(context, ConnectionUtils.createCancellationException("The task was rejected", e));
            }
        }
        if (future != null) {
            // A cancellation handler wrapping the future is registered on the continuation; the
            // DefaultDelay path below runs only when no future was created.
            continuation.invokeOnCancellation(new CancelFutureOnCancel(future));
            return;
        }
        DefaultDelay.INSTANCE.scheduleResume(timeMillis, continuation);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares executors by reference, so two dispatchers over the same instance are equal;
        // hashCode uses identityHashCode to match.
        return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        try {
            this.executor.execute(block);
            return;
        } catch (RejectedExecutionException e) {
            // The job is cancelled, but the block is still dispatched on IoDispatcher.INSTANCE
            // instead of being dropped.
            UiHelpers.cancelCoroutineJob(context, ConnectionUtils.createCancellationException("The task was rejected", e));
            Dispatchers defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            IoDispatcher.INSTANCE.dispatch(context, block);
            return;
        }
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
