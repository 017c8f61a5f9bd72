package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import android.app.Application;
import android.graphics.Typeface;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.signin.internal.zak;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/*
 * TaskRunnable's set-aside kinds 0, 1, 3-6 and 8 (their run branches and kind 0's toString
 * branch). This file stays out of the build. TaskRunnable is R8's merge of many small Runnable
 * lambdas; app code creates kinds 2 (TypefaceLoader), 7 (NamedThreadFactory) and kinds 16, 19 and
 * 22 of the default branch (ScrollState.kt, DependencyTracker, TaskDispatcher3). Nothing creates the
 * kinds below (grep of "TaskRunnable(" over src and stubs, Java and Kotlin: PopupEventFunction's
 * two-argument TaskRunnable(3, ..) is another class), and each needs more than small mends: missing
 * classes whose content nothing shows (ActivityLifecycleTracker, AnimationHolder, ChangeInfo,
 * Dispatcher, BillingLog, ...). The lines below are TaskRunnable's own, unchanged; TaskRunnable
 * throws for these kinds in run() (toString() falls back to Object's for kind 0).
 * Kind 7 and the default branch: NamedThreadFactory's TaskRunnable(7, factory,
 * runnable) and the default-branch kinds 16, 19, 22 pass other values (a thread factory and its
 * Runnable, a scroll request, a node, CameraX), so no creator hands these bodies what they cast
 * to: kind 7 needs Play Billing's internal BroadcastManager (BillingClient.broadcastManager,
 * MessageRenderer, BillingLog) and the default branch ML Kit's barcode-scanner internals
 * (MobileVisionInitializer, ScionStrings, LaunchParams.extras, EventLogTask, DetectionCache).
 * TaskRunnable now throws for every kind but 2.
 */
final class TaskRunnableSetAside {
    private TaskRunnableSetAside() {
    }

    // The set-aside branches of public final void run().
    static Object setAside0(TaskRunnable taskRunnable, Object... args) {
        switch (taskRunnable.kind) {
            case 0: {
                ListenerRegistry5 node = (ListenerRegistry5) this.second;
                Future future = (ObservableFuture) this.first;
                // A ValueFuture that already holds a failure goes straight to node.fail, without
                // calling get.
                if (future instanceof ValueFuture) {
                    Throwable th = ((ValueFuture) future).getFailure();
                    if (th != null) {
                        node.fail(th);
                        return;
                    }
                }
                Object obj;
                try {
                    // get is only reached for a finished future, so the loop never waits for a
                    // result. An unfinished future throws here, and the Throwable catch passes
                    // that error to node.fail.
                    if (!future.isDone()) {
                        throw new IllegalStateException(Messages.format("Future was expected to be done: %s", future));
                    }
                    // Keep waiting through interrupts, then restore the interrupt flag.
                    boolean interrupted = false;
                    while (true) {
                        try {
                            obj = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable th) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (ExecutionException e) {
                    node.fail(e.getCause());
                    return;
                } catch (Throwable th2) {
                    node.fail(th2);
                    return;
                }
                Integer num = (Integer) obj;
                // A positive value takes the override path. Zero or a negative value runs the
                // fallback task instead.
                boolean z2 = num.intValue() > 0;
                EventLogger eventLogger = (EventLogger) node.last;
                if (z2) {
                    LoggingInfo info = ConnectionError.create(num, "Billing override value was set by a license tester.");
                    // The event is recorded before the consumer receives the same info.
                    eventLogger.record(93, 7, info);
                    ((DispatchingConsumer) node.consumer).accept(info);
                    return;
                }
                ((BackgroundTask3) node.fallbackTask).run();
                return;
            }
            case 1:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((ActivityLifecycleTracker) this.second);
                return;
            case 3: {
                // Each ChangeInfo runs two animations with the holder's duration. The old view
                // moves by the position delta and fades to 0. The new view returns to zero
                // translation and fades to 1.
                AnimationHolder animationHolder = (AnimationHolder) this.second;
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    ChangeInfo changeInfo = (ChangeInfo) arrayList.get(index);
                    index++;
                    ArrayList arrayList2 = animationHolder.activeHolders;
                    long j = animationHolder.duration;
                    ViewHolder2 viewHolder2 = changeInfo.oldHolder;
                    View view = viewHolder2 == null ? null : viewHolder2.itemView;
                    ViewHolder2 viewHolder22 = changeInfo.newHolder;
                    View view2 = viewHolder22 != null ? viewHolder22.itemView : null;
                    if (view != null) {
                        ViewPropertyAnimator animate = view.animate().setDuration(j);
                        // Each holder is added to activeHolders before its animation starts.
                        arrayList2.add(changeInfo.oldHolder);
                        // The translation is the distance between old and new positions. For
                        // example, oldX 10 and newX 40 moves the old view by 30.
                        animate.translationX(changeInfo.newX - changeInfo.oldX);
                        animate.translationY(changeInfo.newY - changeInfo.oldY);
                        animate.alpha(0.0f).setListener(new ItemAnimatorListener(animationHolder, changeInfo, animate, view, 0)).start();
                    }
                    if (view2 != null) {
                        ViewPropertyAnimator animate2 = view2.animate();
                        arrayList2.add(changeInfo.newHolder);
                        animate2.translationX(0.0f).translationY(0.0f).setDuration(j).alpha(1.0f).setListener(new ItemAnimatorListener(animationHolder, changeInfo, animate2, view2, 1)).start();
                    }
                }
                // Once every change has been started, the batch is emptied and dropped from
                // pendingChanges.
                arrayList.clear();
                animationHolder.pendingChanges.remove(arrayList);
                return;
            }
            case 4:
                ((CancellableContinuation) this.second).resumeOn((Dispatcher) this.first);
                return;
            case 5: {
                // The continuation sits two levels deep: second's state is a TaskImpl, and that
                // TaskImpl's state holds the continuation.
                TaskImpl taskImpl2 = (TaskImpl) ((TaskImpl) this.second).state;
                Exception exc = (Exception) this.first;
                ((CancellableContinuation) taskImpl2.state).resumeWithException(new kotlin.Result.Failure(exc));
                return;
            }
            case 6: {
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.second;
                zak zakVar = (zak) this.first;
                ConnectionResult connectionResult = zakVar.Y;
                // A status of 0 on the outer result is the success path. Any other status is
                // reported unchanged.
                if (connectionResult.Y == 0) {
                    zay zaySignInResult = zakVar.Z;
                    ComposeNode.requireNonNull(zaySignInResult);
                    ConnectionResult resolveResult = zaySignInResult.Z;
                    // On a resolve failure, complete() is called here and the method returns
                    // early, so completion still runs exactly once.
                    if (resolveResult.Y != 0) {
                        String valueOf = String.valueOf(resolveResult);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), new Exception());
                        signInCoordinator.apiManager.reportError(resolveResult);
                        signInCoordinator.completion.complete();
                        return;
                    }
                    ServerConfig manager = signInCoordinator.apiManager;
                    IBinder binder = zaySignInResult.Y;
                    // A null binder yields a null client, which leads to the error branch and a
                    // ConnectionResult with code 4.
                    SignInClient signInClient = binder == null ? null : SignInClientStub.asInterface(binder);
                    Set set = signInCoordinator.scopes;
                    manager.getClass();
                    if (signInClient != null && set != null) {
                        manager.signInClient = signInClient;
                        manager.scopes = set;
                        // The client and scopes are stored even when not connected. The host is
                        // only notified if connected is set.
                        if (manager.connected) {
                            ((ApiClientConnection) (HostSource) manager.host).onSignInSuccess(signInClient, set);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        manager.reportError(new ConnectionResult(4, null, null));
                    }
                } else {
                    signInCoordinator.apiManager.reportError(connectionResult);
                }
                // Every path through this case ends with exactly one completion.complete().
                signInCoordinator.completion.complete();
                return;
            }
            case 8: {
                Future future2 = (Future) this.first;
                // This case acts as a timeout. It does nothing if the task already finished or was
                // cancelled.
                if (future2.isDone() || future2.isCancelled()) {
                    return;
                }
                Runnable runnable = (Runnable) this.second;
                // Passing true interrupts a running task. The optional second runnable then runs
                // on this thread.
                future2.cancel(true);
                BillingLog.warn("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 7: {
                BillingClient billingClient = (BillingClient) this.first;
                LoggingInfo loggingInfo = (LoggingInfo) this.second;
                BillingResponseHandler billingResponseHandler = (BillingResponseHandler) billingClient.broadcastManager.scope;
                MessageRenderer messageRenderer = billingClient.broadcastManager;
                // The result is delivered with a null second argument. If no listener is set, only
                // a warning is logged.
                if (billingResponseHandler != null) {
                    ((BillingResponseHandler) messageRenderer.scope).onPurchasesUpdated(loggingInfo, null);
                    return;
                } else {
                    BillingLog.warn("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            }
            default: {
                MobileVisionInitializer mobileVisionInitializer = (MobileVisionInitializer) this.first;
                TaskCallback taskCallback = (TaskCallback) this.second;
                // activeCalls counts outstanding users and must never go below zero. Only the call
                // that brings it to 0 releases the loader and logs the close event.
                int decrementAndGet = mobileVisionInitializer.activeCalls.decrementAndGet();
                ComposeNode.checkState(decrementAndGet >= 0);
                if (decrementAndGet == 0) {
                    synchronized (mobileVisionInitializer) {
                        mobileVisionInitializer.loader.zzb();
                        // isFirstDetection is static, so every instance sees this reset.
                        MobileVisionInitializer.isFirstDetection = true;
                        ScionStrings create = new ScionStrings();
                        create.trackType = mobileVisionInitializer.isLegacy ? TrackType.TYPE_THICK : TrackType.TYPE_THIN;
                        ThrottledEventDispatcher throttledEventDispatcher = mobileVisionInitializer.metricsLogger;
                        LaunchParams launchParams = new LaunchParams(0);
                        launchParams.extras = OptionsBundler.toBundle(mobileVisionInitializer.options);
                        create.bundle = new ComponentBundle(launchParams);
                        BufferCallback bufferCallback = new BufferCallback(create, 0);
                        EventType eventType = EventType.ON_DEVICE_BARCODE_CLOSE;
                        String resolveLogSource = throttledEventDispatcher.resolveLogSource();
                        // The close event is posted to the main thread while the initializer's
                        // lock is held.
                        ReflectionUtils.postToMainThread(1, new EventLogTask(throttledEventDispatcher, bufferCallback, eventType, resolveLogSource));
                    }
                    mobileVisionInitializer.isReleased.set(false);
                }
                // Both caches are cleared on every call, not only on the last release. The
                // callback always receives null.
                DetectionCache.entries.clear();
                SessionCache.entries.clear();
                taskCallback.onComplete(null);
                return;
            }
        }
        throw new IllegalStateException("TaskRunnable kind " + taskRunnable.kind);
    }

    // The set-aside branches of public String toString().
    static Object setAside1(TaskRunnable taskRunnable, Object... args) {
        switch (taskRunnable.kind) {
            case 0: {
                ListenerRegistry5 listenerRegistry5 = new ListenerRegistry5(TaskRunnable.class.getSimpleName(), 16);
                ListenerRegistry5 node = (ListenerRegistry5) this.second;
                TaskImpl taskImpl = new TaskImpl(11);
                ((TaskImpl) listenerRegistry5.last).state = taskImpl;
                listenerRegistry5.last = taskImpl;
                taskImpl.value = node;
                return listenerRegistry5.toString();
            }
        }
        throw new IllegalStateException("TaskRunnable kind " + taskRunnable.kind);
    }
}
