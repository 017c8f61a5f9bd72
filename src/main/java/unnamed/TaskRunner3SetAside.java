package unnamed;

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
import com.google.mlkit.common.MlKitException;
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

/*
 * TaskRunner3's set-aside kinds 0-4, 7-10, 14-17, 23, 24 and its default branch. This file stays
 * out of the build. TaskRunner3 is R8's merge of many small Runnable lambdas; app code creates
 * kinds 5 (SequentialExecutor), 11 and 12 (ShortcutRunnable) and 13 (WorkerWrapperKt, QuizUiKt);
 * kinds 6 and 18-22 compile as they stand. Nothing creates the kinds below (grep of "TaskRunner3("
 * over src and stubs, Java and Kotlin; no file calls the three-argument (int, Object, Object)
 * constructor; no kind above 24 reaches the default branch), and each needs more than small mends:
 * missing classes and library internals whose content nothing shows. The lines below are
 * TaskRunner3's own run branches, unchanged; TaskRunner3 throws for these kinds.
 * Kinds 6 and 18-22 with the private methods only they call (runAndNotify, notifyComplete,
 * connectService, notifyFailure, notifySuccess, timeoutRequest), and TaskRunner3's MlKitException
 * import, which only set-aside code uses: nothing creates these kinds (no file calls the
 * (int, Object, Object) constructor; the other creators pass kinds 5, 11, 12 and 13); they need
 * Play services / ML Kit internals (zzt, CompletionTracker, CompleteListener, Queue2, ConnectTask,
 * MlKitException).
 * Kinds 11 and 12: they are created only in ShortcutRunnable's shortcut-saving
 * branch (androidx ShortcutInfoCompatSaverImpl's write), over a ShortcutInfoCompatSaverImpl that no
 * file creates (the one ShortcutRunnable any file builds, in DispatchingLambda, has kind 0); they
 * need StringJoin, Args.reject and PendingTask, whose content nothing shows.
 */
final class TaskRunner3SetAside {
    private TaskRunner3SetAside() {
    }

    // The set-aside branches of public final void run().
    static Object setAside0(TaskRunner3 taskRunner3, Object... args) {
        switch (taskRunner3.kind) {
            case 0: {
                ListUpdate update = (ListUpdate) this.owner;
                ListState state = update.state;
                // Drops a stale update when the list version changed after this diff was made. The
                // new list is stored before the diff is dispatched, so callbacks see it.
                if (state.version == update.version) {
                    List list = update.items;
                    ListDiff diff = (ListDiff) this.target;
                    Runnable onCommit = update.onCommit;
                    state.items = list;
                    state.readOnlyItems = Collections.unmodifiableList(list);
                    diff.dispatchTo(state.updateCallback);
                    state.commit(onCommit);
                }
                return;
            }
            case 1: {
                AnimationRunner runner = (AnimationRunner) this.owner;
                ArrayList arrayList = (ArrayList) this.target;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ViewHolder2 holder = (ViewHolder2) it.next();
                    View view = holder.itemView;
                    ViewPropertyAnimator animate = view.animate();
                    // Each holder is recorded as animating before its fade-in starts. The finished
                    // batch is then emptied and taken off the pending list.
                    runner.animating.add(holder);
                    animate.alpha(1.0f).setDuration(runner.duration).setListener(new AnimationListener(runner, holder, view, animate)).start();
                }
                arrayList.clear();
                runner.pending.remove(arrayList);
                return;
            }
            case 2: {
                WorkSpec workSpec = (WorkSpec) this.target;
                WorkLog.get().debug(DelayedWorkRunner.TAG, "Scheduling work " + workSpec.id);
                ((DelayedWorkRunner) this.owner).scheduler.schedule(workSpec);
                return;
            }
            case 3: {
                // A task's exception goes to the coroutine error handler and does not stop the
                // loop.
                int count = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.target).run();
                        } catch (Throwable th) {
                            CoroutineErrors.handle(EmptyContext.INSTANCE, th);
                        }
                        Runnable runnable = ((DrainTask) this.owner).poll();
                        if (runnable == null) {
                            return;
                        }
                        this.target = runnable;
                        // After 16 tasks in a row, try to hand the rest over to a fresh dispatch
                        if (++count >= 16) {
                            DrainTask drainTask = (DrainTask) this.owner;
                            if (Trampoline.tryClaim(drainTask.state, drainTask)) {
                                DrainTask drainTask2 = (DrainTask) this.owner;
                                Trampoline.reschedule(drainTask2.state, drainTask2, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Only failures from poll or rescheduling get here. The counter is decremented
                    // under the lock before the failure is rethrown.
                    DrainTask drainTask = (DrainTask) this.owner;
                    synchronized (drainTask.lock) {
                        DrainTask.updater.decrementAndGet(drainTask);
                    }
                    throw th;
                }
            }
            case 4: {
                BaseListAdapter baseListAdapter = (BaseListAdapter) this.target;
                PendingDeque pending = baseListAdapter.pending;
                PendingContinuation continuation;
                // Pops from the end. Every continuation popped before owner is cancelled. When
                // owner is not found, all of them are cancelled and pending ends up empty.
                for (continuation = (PendingContinuation) (pending.isEmpty() ? null : pending.removeLast());
                        continuation != null && continuation != (Continuation) this.owner;
                        continuation = (PendingContinuation) (baseListAdapter.pending.isEmpty() ? null : baseListAdapter.pending.removeLast())) {
                    CancellationException e = new CancellationException();
                    continuation.resumeWith(new kotlin.Result.Failure(e));
                }
                if (continuation != null) {
                    continuation.resumeWith(UnitValue.INSTANCE);
                }
                return;
            }
            case 7: {
                ShortcutInfoCompatSaverImpl shortcutInfoCompatSaverImpl = (ShortcutInfoCompatSaverImpl) this.owner;
                ArrayList arrayList = (ArrayList) this.target;
                shortcutInfoCompatSaverImpl.c(arrayList);
                File baseFile = shortcutInfoCompatSaverImpl.f;
                // Writes into a separate new file and replaces the base file only after a full
                // write. A sync failure is only logged and does not stop the replace.
                SafeFileWriter writer = new SafeFileWriter(baseFile);
                File newFile = (File) writer.newFile;
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = writer.startWrite();
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                    XmlSerializer newSerializer = Xml.newSerializer();
                    newSerializer.setOutput(bufferedOutputStream, "UTF_8");
                    newSerializer.startDocument(null, Boolean.TRUE);
                    newSerializer.startTag(null, "share_targets");
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ShareTargetXml.write(newSerializer, (ShortcutEntry) it.next());
                    }
                    newSerializer.endTag(null, "share_targets");
                    newSerializer.endDocument();
                    bufferedOutputStream.flush();
                    fileOutputStream.flush();
                    boolean z = true;
                    try {
                        fileOutputStream.getFD().sync();
                    } catch (IOException e) {
                        z = false;
                    }
                    if (!z) {
                        Log.e("AtomicFile", "Failed to sync file output stream");
                    }
                    try {
                        fileOutputStream.close();
                    } catch (IOException e2) {
                        Log.e("AtomicFile", "Failed to close file output stream", e2);
                    }
                    SafeFileWriter.replace(newFile, baseFile);
                    return;
                } catch (Exception e3) {
                    Log.e("ShortcutInfoCompatSaver", "Failed to write to file " + baseFile, e3);
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.getFD().sync();
                        } catch (IOException e4) {
                            Log.e("AtomicFile", "Failed to sync file output stream");
                        }
                        try {
                            fileOutputStream.close();
                        } catch (IOException e4) {
                            Log.e("AtomicFile", "Failed to close file output stream", e4);
                        }
                        if (!newFile.delete()) {
                            Log.e("AtomicFile", "Failed to delete new file " + newFile);
                        }
                    }
                    Failures.failForFile("Failed to write to file ", baseFile, e3);
                    return;
                }
            }
            case 8: {
                // Waits for target and completes owner with null, or with the exception that get
                // threw.
                BaseFuture future = (PendingTask) this.owner;
                try {
                    ((PendingTask) this.target).get();
                    future.complete(null);
                } catch (Exception e) {
                    future.completeExceptionally(e);
                }
                return;
            }
            case 9: {
                ShortcutInfoCompatSaverImpl shortcutInfoCompatSaverImpl = (ShortcutInfoCompatSaverImpl) this.owner;
                MutableSink mutableSink = shortcutInfoCompatSaverImpl.b;
                try {
                    ShortcutInfoCompatSaverImpl.d((File) this.target);
                    ShortcutInfoCompatSaverImpl.d(shortcutInfoCompatSaverImpl.g);
                    mutableSink.putAll(ShareTargetXml.read(shortcutInfoCompatSaverImpl.f, shortcutInfoCompatSaverImpl.a));
                    shortcutInfoCompatSaverImpl.c(new ArrayList(mutableSink.values()));
                } catch (Exception e3) {
                    // A failure while loading is logged and not rethrown, so startup goes on.
                    Log.w("ShortcutInfoCompatSaver", "ShortcutInfoCompatSaver started with an exceptions ", e3);
                }
                return;
            }
            case 10: {
                ShortcutInfoCompatSaverImpl shortcutInfoCompatSaverImpl2 = (ShortcutInfoCompatSaverImpl) this.owner;
                shortcutInfoCompatSaverImpl2.b.clear();
                MutableSink mutableSink2 = shortcutInfoCompatSaverImpl2.c;
                for (ListenableTask task : (Iterable<ListenableTask>) (ValueCollection) mutableSink2.values()) {
                    // cancel(false) does not interrupt tasks that are already running.
                    task.cancel(false);
                }
                mutableSink2.clear();
                shortcutInfoCompatSaverImpl2.f((PendingTask) this.target);
                return;
            }
            case 14: {
                ConnectionResult result = (ConnectionResult) this.target;
                BrokerConnectionCallback callback = (BrokerConnectionCallback) this.owner;
                ClientRegistry registry = (ClientRegistry) callback.manager;
                ApiClient client = (ApiClient) callback.client;
                ApiClientHandler handler = (ApiClientHandler) registry.clients.get((ClientKey) callback.clientKey);
                if (handler != null) {
                    if (result.Y == 0) {
                        callback.connected = true;
                        if (!client.requiresSignIn()) {
                            try {
                                Set set = client.requiresSignIn() ? client.scopes : Collections.EMPTY_SET;
                                ((BaseApiClient) client).getRemoteService(null, set);
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                ((BaseApiClient) client).disconnect("Failed to get service from broker.");
                                handler.onConnectionFailed(new ConnectionResult(10, null, null), null);
                            }
                        } else if (callback.connected) {
                            AccountAccessor accountAccessor = (AccountAccessor) callback.accountAccessor;
                            if (accountAccessor != null) {
                                Set scopes = (Set) callback.scopes;
                                ((BaseApiClient) client).getRemoteService(accountAccessor, scopes);
                            }
                        }
                    } else {
                        handler.onConnectionFailed(result, null);
                    }
                }
                return;
            }
            case 15: {
                TaskBase source = (TaskBase) this.target;
                boolean isCanceled = ((Task) source).canceled;
                ContinuationTask continuationTask = (ContinuationTask) this.owner;
                // A cancelled source cancels the dependent task. A RuntimeExecutionException is
                // unwrapped when its cause is an Exception.
                if (isCanceled) {
                    continuationTask.task.cancel();
                } else {
                    Object value;
                    try {
                        value = continuationTask.continuation.apply(source);
                    } catch (RuntimeExecutionException e7) {
                        if (e7.getCause() instanceof Exception) {
                            continuationTask.task.setException((Exception) e7.getCause());
                            return;
                        }
                        continuationTask.task.setException(e7);
                        return;
                    } catch (Exception e8) {
                        continuationTask.task.setException(e8);
                        return;
                    }
                    continuationTask.task.setResult(value);
                }
                return;
            }
            case 16: {
                ContinuationTask continuationTask = (ContinuationTask) this.owner;
                Task task2 = continuationTask.task;
                TaskBase next;
                try {
                    next = (TaskBase) continuationTask.continuation.apply((TaskBase) this.target);
                } catch (RuntimeExecutionException e9) {
                    if (e9.getCause() instanceof Exception) {
                        task2.setException((Exception) e9.getCause());
                        return;
                    }
                    task2.setException(e9);
                    return;
                } catch (Exception e10) {
                    task2.setException(e10);
                    return;
                }
                // A continuation that returns null fails with a NullPointerException. Otherwise
                // the result is forwarded through listeners on the direct executor.
                if (next == null) {
                    continuationTask.onError(new NullPointerException("Continuation returned null"));
                } else {
                    InlineExecutor executor = TaskRunners.direct;
                    next.addOnCompleteListener(executor, continuationTask);
                    next.addOnCanceledListener(executor, continuationTask);
                    next.addOnSuccessListener(executor, continuationTask);
                }
                return;
            }
            case 17: {
                Callable callable = (Callable) this.target;
                TaskCallback taskCallback = (TaskCallback) this.owner;
                Object obj;
                try {
                    obj = callable.call();
                } catch (MlKitException e11) {
                    taskCallback.fail(e11);
                    return;
                } catch (Exception e12) {
                    taskCallback.fail(new MlKitException("Internal error has occurred when executing ML Kit tasks", e12));
                    return;
                }
                taskCallback.succeed(obj);
                return;
            }
            case 23: {
                ExecutorCallbackAdapter adapter = (ExecutorCallbackAdapter) this.owner;
                Task task = (Task) adapter.delegate;
                Task next;
                try {
                    next = ((PausedListener) adapter.lock).execute(((TaskBase) this.target).getResult());
                } catch (RuntimeExecutionException e13) {
                    if (e13.getCause() instanceof Exception) {
                        adapter.onError((Exception) e13.getCause());
                        return;
                    }
                    task.setException(e13);
                    return;
                } catch (CancellationException e) {
                    adapter.cancel();
                    return;
                } catch (Exception e14) {
                    task.setException(e14);
                    return;
                }
                InlineExecutor executor = TaskRunners.direct;
                next.addOnCompleteListener(executor, adapter);
                next.addOnCanceledListener(executor, adapter);
                next.addOnSuccessListener(executor, adapter);
                return;
            }
            case 24: {
                DiskCacheEditorHandle handle = (DiskCacheEditorHandle) this.target;
                AtomicReference owningThread = (AtomicReference) handle.owner;
                // Fails when another thread already holds the handle. Ownership is cleared and the
                // handle released whether run returns or throws. A release failure is attached to
                // the original exception as suppressed.
                Checks.checkState((Thread) owningThread.getAndSet(Thread.currentThread()) == null);
                Runnable runnable = (Runnable) this.owner;
                try {
                    runnable.run();
                } catch (Throwable th3) {
                    try {
                        owningThread.set(null);
                        handle.release();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                owningThread.set(null);
                handle.release();
                return;
            }
            default: {
                Task task4 = (Task) this.target;
                try {
                    task4.setResult(((Callable) this.owner).call());
                } catch (Exception e15) {
                    task4.setException(e15);
                } catch (Throwable th5) {
                    task4.setException(new RuntimeException(th5));
                }
                return;
            }
            case 6:
                runAndNotify();
                return;
            case 18:
                notifyComplete();
                return;
            case 19:
                notifyFailure();
                return;
            case 20:
                connectService();
                return;
            case 21:
                notifySuccess();
                return;
            case 22:
                timeoutRequest();
                return;
            case 11: {
                Bitmap bitmap = (Bitmap) this.target;
                String path = (String) this.owner;
                // An empty path is rejected before any file is created.
                if (!TextUtils.isEmpty(path)) {
                    try {
                        try (FileOutputStream stream = new FileOutputStream(new File(path))) {
                            // compress returning false becomes a RuntimeException, which the catch
                            // below reports along with the path.
                            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                Log.wtf("ShortcutInfoCompatSaver", "Unable to compress bitmap");
                                throw new RuntimeException("Unable to compress bitmap for saving " + path);
                            }
                        }
                        return;
                    } catch (IOException | RuntimeException | OutOfMemoryError e) {
                        Log.wtf("ShortcutInfoCompatSaver", "Unable to write bitmap to file", e);
                        Failures.fail(StringJoin.concat("Unable to write bitmap to file ", path), e);
                    }
                } else {
                    Args.reject("path is empty");
                }
                return;
            }
            case 12:
                // The runnable is skipped when target's result is already a TaskResult2.
                if (!(((PendingTask) this.target).result instanceof TaskResult2)) {
                    try {
                        ((Runnable) this.owner).run();
                        ((PendingTask) this.target).complete(null);
                    } catch (Exception e) {
                        ((PendingTask) this.target).completeExceptionally(e);
                    }
                }
                return;
        }
        throw new IllegalStateException("TaskRunner3 kind " + taskRunner3.kind);
    }

    /**
     * markDone runs exactly once, under the tracker lock, whether run returns or throws.
     */
    private final void runAndNotify() {
        try {
            ((Runnable) this.owner).run();
        } catch (Throwable e) {
            synchronized (((CompletionTracker) this.target).lock) {
                ((CompletionTracker) this.target).markDone();
            }
            throw e;
        }
        synchronized (((CompletionTracker) this.target).lock) {
            ((CompletionTracker) this.target).markDone();
        }
    }

    /**
     * The listener runs while adapter.lock is held, so a listener must not wait on another thread
     * that needs this lock.
     */
    private final void notifyComplete() {
        ExecutorCallbackAdapter adapter = (ExecutorCallbackAdapter) this.owner;
        synchronized (adapter.lock) {
            ((CompleteListener) adapter.delegate).onComplete((TaskBase) this.target);
        }
    }

    /**
     * Everything runs under the manager lock. A null binder, or a RemoteException while building
     * the client, fails the manager. Only success sets state 2 and queues the connect task.
     */
    private final void connectService() {
        IBinder iBinder = (IBinder) this.owner;
        Queue2 manager = (Queue2) this.target;
        synchronized (manager) {
            if (iBinder != null) {
                try {
                    manager.serviceConnection = new MessengerClient(iBinder);
                } catch (RemoteException e) {
                    manager.fail(e.getMessage());
                    return;
                }
                manager.state = 2;
                ConnectTask connectTask = new ConnectTask(manager, 1);
                ((ScheduledExecutorService) manager.context.executor).execute(connectTask);
                return;
            }
            manager.fail("Null service connection");
        }
    }

    private final void notifyFailure() {
        ExecutorCallbackAdapter adapter = (ExecutorCallbackAdapter) this.owner;
        synchronized (adapter.lock) {
            ErrorCallback callback = (ErrorCallback) adapter.delegate;
            Exception error = ((TaskBase) this.target).getException();
            // A failure callback requires the task to hold an exception.
            Checks.checkNotNull(error);
            callback.onError(error);
        }
    }

    private final void notifySuccess() {
        ExecutorCallbackAdapter adapter = (ExecutorCallbackAdapter) this.owner;
        synchronized (adapter.lock) {
            ((SuccessListener) adapter.delegate).onSuccess(((TaskBase) this.target).getResult());
        }
    }

    /**
     * When the request is no longer pending, its answer already arrived, so nothing happens.
     * Otherwise it is removed, failed with a timeout and the next request is processed.
     */
    private final void timeoutRequest() {
        Action2 request = (Action2) this.owner;
        Queue2 manager = (Queue2) this.target;
        int id = request.id;
        synchronized (manager) {
            SparseArray requests = manager.requests;
            Action2 pending = (Action2) requests.get(id);
            if (pending == null) {
                return;
            }
            // The prefix "Timing out request: " has 20 characters. For id 42 the capacity is 2 +
            // 20 = 22.
            int length = String.valueOf(id).length();
            Log.w("MessengerIpcClient",
                    new StringBuilder(length + 20).append("Timing out request: ").append(id).toString());
            requests.remove(id);
            pending.fail(new zzt("Timed out waiting for response", null));
            manager.processNext();
        }
    }

}
