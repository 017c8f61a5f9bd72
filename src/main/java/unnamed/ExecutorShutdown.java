/*
 * Shuts down executors, skipping the common ForkJoinPool on API levels above 23 and any executor
 * that has already terminated. Three of the methods wait with no overall timeout, looping on a
 * one-day awaitTermination until it returns true. The first interrupt during that wait switches to
 * shutdownNow, and the thread's interrupt flag is set again once the executor has terminated.
 * shutdownPool only calls shutdown and returns at once.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorShutdown {

    public static void shutdownAndAwait(NestedExecutorService watchmanExecutor) {
        ExecutorService executorService = watchmanExecutor;
        // On API 23 and below the common-pool test is false, so only the isTerminated check
        // decides whether to shut down.
        if (!(Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) && !executorService.isTerminated()) {
            executorService.shutdown();
            boolean terminated = false;
            boolean interrupted = false;
            while (!terminated) {
                try {
                    // Returns false after a day without termination, and the loop then simply
                    // waits again.
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    // Only the first interrupt triggers shutdownNow; later interrupts are
                    // swallowed and the wait continues.
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // Restores the interrupt status swallowed by the catch so that callers can still
                // see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void shutdownPool(NestedExecutorService watchmanPool) {
        // Checks termination on the wrapped executor field but calls shutdown on the wrapper
        // itself, and does not wait.
        if ((Build.VERSION.SDK_INT <= 23 || (ExecutorService) watchmanPool != ForkJoinPool.commonPool()) && !watchmanPool.executor.isTerminated()) {
            watchmanPool.shutdown();
        }
    }

    /**
     * Same wait-for-termination steps as shutdownAndAwait, for a plain ExecutorService.
     */
    public static void shutdownAndAwaitService(ExecutorService executorService) {
        if (!(Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) && !executorService.isTerminated()) {
            executorService.shutdown();
            boolean terminated = false;
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Same wait-for-termination steps as shutdownAndAwait, for a plain ExecutorService.
     */
    public static void shutdownAndAwaitExecutor(ExecutorService executorService) {
        if (!(Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) && !executorService.isTerminated()) {
            executorService.shutdown();
            boolean terminated = false;
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
