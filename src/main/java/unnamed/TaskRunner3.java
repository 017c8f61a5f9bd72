/*
 * Runs one of several small jobs chosen by kind, with target and owner holding job-specific
 * objects. Kind 5 is the worker of a SequentialExecutor. It claims the executor under its queue
 * lock, then polls and runs queued tasks one at a time until the queue is empty, sharing runState
 * and sequence with the executor. Kind 13 waits for a ListenableFuture and forwards its value,
 * failure or cancellation to a coroutine Continuation.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import kotlinx.coroutines.CancellableContinuation;
import androidx.work.impl.model.WorkSpec;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.sharetarget.ShortcutInfoCompatSaverImpl;

import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.Collections;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import org.xmlpull.v1.XmlSerializer;
import kotlin.coroutines.Continuation;

public final class TaskRunner3 implements Runnable {
    public final int kind;
    public Object target;
    public final Object owner;

    public TaskRunner3(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.owner = obj2;
    }

    /**
     * If a task throws an Error, runState is reset to 1 under the queue lock before rethrowing, so
     * the executor does not keep showing the active-worker state 4 after this worker died.
     */
    private final void runWorker() {
        try {
            drainQueue();
        } catch (Error e) {
            synchronized (((SequentialExecutor) this.owner).queue) {
                ((SequentialExecutor) this.owner).runState = 1;
            }
            throw e;
        }
    }

    public void drainQueue() {
        // Whether this worker has claimed the executor; claiming happens once, on the first pass
        // through the loop.
        boolean claimed = false;
        // Collects any interrupt seen between tasks so it can be restored when the worker leaves.
        boolean z = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.owner).queue) {
                    if (!claimed) {
                        SequentialExecutor executor = (SequentialExecutor) this.owner;
                        // State 4 means another worker already owns the executor, so this one
                        // leaves without running anything.
                        if (executor.runState == 4) {
                            return;
                        }
                        executor.sequence++;
                        executor.runState = 4;
                        claimed = true;
                    }
                    // Polling and the switch to state 1 on an empty queue share one lock, so code
                    // holding the same lock cannot add a task between them.
                    this.target = (Runnable) ((SequentialExecutor) this.owner).queue.poll();
                    if (this.target == null) {
                        ((SequentialExecutor) this.owner).runState = 1;
                        return;
                    }
                }
                // Clearing the flag before each task keeps an interrupt aimed at one task from
                // reaching the next.
                z |= Thread.interrupted();
                // Tasks run outside the lock, so other threads can enqueue meanwhile; a
                // RuntimeException is logged and the loop goes on, while an Error escapes to
                // runWorker.
                try {
                    ((Runnable) this.target).run();
                } catch (RuntimeException e) {
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.target, e);
                } finally {
                    // Cleared so toString reports the executor state rather than a finished task.
                    this.target = null;
                }
            }
        } finally {
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 5:
                runWorker();
                return;
            case 13: {
                Future future = (ListenableFuture) this.target;
                boolean cancelled = future.isCancelled();
                Continuation continuation = (Continuation) this.owner;
                // A cancelled future cancels the continuation instead; otherwise get is retried
                // after each interruption until it returns or fails.
                if (!cancelled) {
                    // Waits for the result without giving up on interrupts, restoring the flag afterwards
                    boolean interrupted = false;
                    Object value;
                    try {
                        while (true) {
                            try {
                                value = future.get();
                                break;
                            } catch (InterruptedException e) {
                                interrupted = true;
                            }
                        }
                    } catch (ExecutionException e) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        // The future's own failure is unwrapped and resumed as a failed Result.
                        Throwable cause = e.getCause();
                        continuation.resumeWith(new kotlin.Result.Failure(cause));
                        return;
                    } catch (RuntimeException | Error e) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw e;
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    continuation.resumeWith(value);
                    return;
                }
                ((CancellableContinuation) continuation).cancel(null);
                return;
            }
            default:
                // Kinds other than 5 and 13 have no job in run.
                throw new IllegalStateException("TaskRunner3 kind " + this.kind);
        }
    }

    @Override // java.lang.Object
    public String toString() {
        if (this.kind != 5) {
            return super.toString();
        }
        // Shows the running task if there is one, else the executor's state name.
        Runnable runnable = (Runnable) this.target;
        if (runnable != null) {
            return "SequentialExecutorWorker{running=" + runnable + "}";
        }
        return "SequentialExecutorWorker{state=" + BarPath.getStatusName(((SequentialExecutor) this.owner).runState) + "}";
    }

    /**
     * Worker for an SequentialExecutor. target stays null until a task is polled.
     */
    public TaskRunner3(SequentialExecutor orderedExecutor) {
        this.kind = 5;
        this.owner = orderedExecutor;
    }

    /**
     * Unlike the four-argument constructor, the first object here becomes owner and the second
     * becomes target.
     */
    public TaskRunner3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    public TaskRunner3(ShortcutInfoCompatSaverImpl shortcutInfoCompatSaverImpl, Bitmap bitmap, String str) {
        this.kind = 11;
        this.target = bitmap;
        this.owner = str;
    }
}
