package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.ExecutorUtils;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Provides a blocking awaiter for {@link PendingTask}s.
 */
public abstract class TaskAwaiter {

    /** The executor that runs the task completion callbacks. */
    public static final ExecutorService EXECUTOR = Executors.unconfigurableExecutorService(
            new ThreadPoolExecutor(
                    1,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(),
                    ExecutorUtils.getNamedThreadFactory("awaitEvenIfOnMainThread task continuation executor"),
                    new ThreadPoolExecutor.DiscardPolicy()));

    static {
        // Shuts the executor down at process exit so its thread does not delay termination.
        Runtime.getRuntime()
                .addShutdownHook(
                        new Thread(
                                new ExecutorCloser(1, EXECUTOR),
                                "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation"
                                        + " executor"));
    }

    /**
     * Block the current thread until the provided task completes, waiting at most 3 seconds on the
     * main thread and 4 seconds on any other thread. A canceled task raises a
     * {@link CancellationException}, a failed one an {@link IllegalStateException} and a task that
     * did not complete in time a {@link TimeoutException}.
     *
     * @param task The task to wait for.
     * @throws InterruptedException When the waiting thread gets interrupted.
     * @throws TimeoutException     When the task took to long.
     */
    public static void awaitTask(final Task task) throws InterruptedException, TimeoutException {
        final CountDownLatch latch = new CountDownLatch(1);
        // Completion counts the latch down on EXECUTOR, so the waiting thread need not process the
        // callback itself.
        task.continueWith(EXECUTOR, new CallbackAdapter2(22, latch));

        long timeout = 4000L;
        // The main thread waits less to reduce the time it stays blocked, 3000 ms versus 4000 ms.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            timeout = 3000L;
        }

        // The await result is ignored; the task state checks below decide the outcome, so a task
        // finishing right at the deadline still succeeds.
        latch.await(timeout, TimeUnit.MILLISECONDS);

        if (task.isSuccessful()) {
            task.getResult();
        } else if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        } else {
            // Reached when the task is neither successful, canceled nor failed within the timeout.
            throw new TimeoutException();
        }
    }

}
