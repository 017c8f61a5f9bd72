package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.coroutines.Continuation;

/*
 * DispatchRunnable2's set-aside kinds 0 to 4, 6 to 9, 11 to 13, 15, 16, 18 to 22 and 24 to 28, with the helpers
 * only they use (runQueuedTasks for kind 20, drainSerialQueue for kind 18, releaseWakeLockIfTimedOut
 * for kind 27) and the four imports only they use. This file stays out of the build. DispatchRunnable2
 * is R8's merge of many small posted runnables; app code creates kinds 10
 * (FutureUtils.addCallbackWithCancel), 23 (BackgroundTask2) and 29 (the default branch,
 * TaskDispatcher5); kinds 14 and 17 compile and stay. Nothing creates these kinds (every constructor
 * call names its kind; none names one of them), and each needs more than small mends: library
 * internals the real library keeps private (1: Firebase Performance's AppStartTrace; 2, 8, 9:
 * AppCompat's DropDownListView AutoScroller and RecyclerView's FastScroller; 3: BottomSheetBehavior's
 * DragHelper and obfuscated fields; 15, 16, 19, 21: obfuscated members B1, s0, F0(), p0 of library
 * classes; 22: the Toolbar menu presenter; 26: Play services' ConnectionHandler; 28: its PendingRpc) or
 * missing classes whose content nothing shows (0: ActivityDelegate, FadeListener, ViewHelper; 4:
 * RealtimeClient, DispatchListener, PendingResult; 6: a dialog holder; 7:
 * StatefulDrawable.update; 11: DelayedDispatcher, PendingCallback; 12: CallbackHolder; 13:
 * PendingAction.perform; 18: SerialExecutor3; 20: TimedTask and TaskDispatcher.nextTask/runCount; 24,
 * 25: ClientConnection, ClientTask; 27: ManagedWakeLock). The lines below are DispatchRunnable2's own,
 * unchanged (this stands for the runnable); DispatchRunnable2 throws for these kinds. Kinds 10, 23 and
 * the default body (29) are set aside too:
 * their creators are out of the build (10: FutureUtilsSetAside's addCallbackWithCancel; 23:
 * BackgroundTask2; no file creates 29), and they need CancelableFuture, Holder, CompletedState,
 * BillingConnection and BillingLog, missing. Kind 5 (the
 * message context menu's postponed enter transition, posted by SwitchLambda4 case 0) is back in
 * DispatchRunnable2 with its screen.
 */
final class DispatchRunnable2SetAside {
    private DispatchRunnable2SetAside() {
    }

    /**
     * Drains the dispatcher's ready tasks on this thread, renaming the thread to each task's name
     * while it runs and restoring the original name on every exit path.
     */
    private final void runQueuedTasks() {
        TaskDispatcher dispatcher = (TaskDispatcher) this.target;
        TimedTask task;
        // runCount is bumped and the first task taken under the dispatcher lock, so the count and
        // the queue change together.
        synchronized (dispatcher) {
            dispatcher.runCount++;
            task = dispatcher.nextTask();
        }
        // Nothing ready: return before touching the thread name.
        if (task == null) {
            return;
        }
        Thread thread = Thread.currentThread();
        String originalName = thread.getName();
        try {
            while (true) {
                thread.setName(task.name);
                Logger logger = ((TaskDispatcher) this.target).logger;
                TaskListener request = task.queue;
                // The level is checked once per task so the start and finish lines are either both
                // logged or both skipped, and startNanos is only read when it was set.
                boolean finer = logger.isLoggable(Level.FINE);
                long startNanos = -1L;
                if (finer) {
                    startNanos = System.nanoTime();
                    ClassroomScreens.logRequest(logger, task, request, "starting");
                }
                long nextTime;
                try {
                    nextTime = task.runOnce();
                } catch (Throwable inner) {
                    if (finer) {
                        ClassroomScreens.logRequest(logger, task, request,
                                "failed a run in " + ClassroomScreens.formatDuration(System.nanoTime() - startNanos));
                    }
                    // Rethrown so the outer handler reports this task as failed rather than as
                    // having finished.
                    throw inner;
                }
                if (finer) {
                    ClassroomScreens.logRequest(logger, task, request,
                            "finished run in " + ClassroomScreens.formatDuration(System.nanoTime() - startNanos));
                }
                TimedTask next;
                TaskDispatcher dispatcher2 = (TaskDispatcher) this.target;
                // Recording the result and taking the next task share one lock hold, so no other
                // worker can take the next task in between.
                synchronized (dispatcher2) {
                    dispatcher2.afterRun(task, nextTime, true);
                    next = dispatcher2.nextTask();
                }
                if (next == null) {
                    return;
                }
                task = next;
            }
        } catch (Throwable throwable) {
            TaskDispatcher dispatcher3 = (TaskDispatcher) this.target;
            synchronized (dispatcher3) {
                // A failed run is reported with -1 and false before the throwable leaves this
                // method.
                dispatcher3.afterRun(task, -1L, false);
            }
            // Only InterruptedException is absorbed; the interrupt flag is set again so callers
            // still see it. Anything else propagates.
            if (!(throwable instanceof InterruptedException)) {
                throw throwable;
            }
            Thread.currentThread().interrupt();
        } finally {
            thread.setName(originalName);
        }
    }

    /**
     * Runs when a wake lock's timeout fires. If it is still held it is force-released, and if that
     * leaves it held the count is set to 1 so one more internal release frees it.
     */
    private final void releaseWakeLockIfTimedOut() {
        ManagedWakeLock wakeLock = (ManagedWakeLock) this.target;
        synchronized (wakeLock.lock) {
            if (wakeLock.isHeld()) {
                Log.e("WakeLock",
                        String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLock.forceRelease();
                if (wakeLock.isHeld()) {
                    wakeLock.count = 1;
                    wakeLock.releaseInternal();
                }
            }
        }
    }

    /**
     * Runs queued tasks one at a time until the queue is empty. workerState 4 marks a worker as
     * active, and only the first pass through the lock claims that state.
     */
    public void drainSerialQueue() {
        int statusCode = 0;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable task;
                ArrayDeque queue = ((SerialExecutor3) this.target).queue;
                synchronized (queue) {
                    // statusCode turns to 1 after the claim, so later loop passes only poll the
                    // queue.
                    if (statusCode == 0) {
                        // Another worker already owns the queue, so this one exits without running
                        // anything.
                        if (((SerialExecutor3) this.target).workerState == 4) {
                            return;
                        }
                        ((SerialExecutor3) this.target).workerRunCount += 1;
                        ((SerialExecutor3) this.target).workerState = 4;
                        statusCode = 1;
                    }
                    task = (Runnable) ((SerialExecutor3) this.target).queue.poll();
                    // Setting workerState to 1 happens under the queue lock together with the
                    // empty check, so a task added right after will start a new worker.
                    if (task == null) {
                        ((SerialExecutor3) this.target).workerState = 1;
                        return;
                    }
                }
                // The interrupt flag is cleared before each task so one task's interrupt doesn't
                // leak into the next; the flags are combined and restored in finally.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException caught) {
                    // RuntimeExceptions are logged and the loop goes on; Errors escape to the
                    // handler in case 18.
                    AnalyticsLogger.logError("SequentialExecutor", "Exception while executing runnable " + task, caught);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static void runSetAside(DispatchRunnable2 runnable) {
        switch (runnable.kind) {
            case 0:
                ActivityDelegate popup = (ActivityDelegate) this.target;
                // 55 is the gravity the popup is shown with at offset 0,0.
                popup.actionModePopup.showAtLocation(popup.actionModeView, 55, 0, 0);
                ViewPropertyAnimatorWrapper previousAnimator = popup.fadeAnimation;
                // A running fade is cancelled first so two animations never drive the alpha
                // together.
                if (previousAnimator != null) {
                    previousAnimator.cancel();
                }
                View view;
                // The view fades in only when the sub-decor is installed and laid out; otherwise
                // it is shown at once at full alpha.
                if (popup.subDecorInstalled && (view = popup.subDecor) != null && view.isLaidOut()) {
                    popup.actionModeView.setAlpha(0.0f);
                    ViewPropertyAnimatorWrapper animator = ViewHelper.animate(popup.actionModeView);
                    animator.alpha(1.0f);
                    popup.fadeAnimation = animator;
                    animator.setListener(new FadeListener(0, this));
                    break;
                } else {
                    popup.actionModeView.setAlpha(1.0f);
                    popup.actionModeView.setVisibility(0);
                    break;
                }
            case 1:
                AppStartTrace startTrace = (AppStartTrace) this.target;
                // t0 is stamped only while s0 is still unset.
                if (startTrace.s0 == null) {
                    startTrace.t0 = new Timer();
                    break;
                } else {
                    return;
                }
            case 2:
                boolean animating;
                AutoScroller dispatcher = (AutoScroller) this.target;
                DropDownList list = dispatcher.target;
                RampScroller scroller = dispatcher.scroller;
                if (dispatcher.animating) {
                    // The first frame after a reset restarts the ramp at the current time with no
                    // stop time set.
                    if (dispatcher.needsReset) {
                        dispatcher.needsReset = false;
                        long scrollStart = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = scrollStart;
                        scroller.stopTime = -1L;
                        scroller.lastTime = scrollStart;
                        scroller.stopValue = 0.5f;
                    }
                    // Scrolling continues until the ramp-down period after stopTime has passed; a
                    // stopTime of 0 or less means no stop has been requested.
                    if (scroller.stopTime <= 0L
                            || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) {
                        animating = dispatcher.shouldAnimate();
                    } else {
                        animating = false;
                    }
                    if (!animating) {
                        dispatcher.animating = false;
                        break;
                    } else {
                        // A one-time ACTION_CANCEL (action 3) is sent so the list drops its
                        // pending touch handling before it scrolls by itself.
                        if (dispatcher.needsCancel) {
                            dispatcher.needsCancel = false;
                            long downTime = SystemClock.uptimeMillis();
                            MotionEvent event = MotionEvent.obtain(downTime, downTime, 3, 0.0f, 0.0f, 0);
                            list.onTouchEvent(event);
                            event.recycle();
                        }
                        if (scroller.lastTime != 0L) {
                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float p = scroller.valueAt(currentTime);
                            long elapsed = currentTime - scroller.lastTime;
                            scroller.lastTime = currentTime;
                            // The weight 4p - 4p² peaks at 1 when p = 0.5 and is 0 at p = 0 and p
                            // = 1. Example: at p = 0.25 the weight is 0.75, and with 16 ms elapsed
                            // and velocityY of 2 the list scrolls by 24 pixels.
                            int dy = (int) (elapsed * (p * 4.0f + -4.0f * p * p) * scroller.velocityY);
                            dispatcher.listView.scrollListBy(dy);
                            WeakHashMap animators = ViewHelper.animatorMap;
                            // The runnable posts itself again, so it runs once per animation frame
                            // until animating goes false.
                            list.postOnAnimation(this);
                            break;
                        } else {
                            Logger3.error("Cannot compute scroll delta before calling start()");
                            break;
                        }
                    }
                } else {
                    return;
                }
            case 3:
                SheetStateDispatcher dispatcher2 = (SheetStateDispatcher) this.target;
                // Cleared first so a new settle request can post this runnable again.
                dispatcher2.settling = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) dispatcher2.behavior;
                DragHelper dragHelper = bottomSheetBehavior.Q;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    dispatcher2.continueSettlingToState(dispatcher2.state);
                    break;
                } else {
                    // State 2 is settled to the target state only when the drag helper has
                    // stopped.
                    if (bottomSheetBehavior.P == 2) {
                        bottomSheetBehavior.G(dispatcher2.state);
                    }
                    break;
                }
            case 4:
                RealtimeClient manager = (RealtimeClient) this.target;
                ScheduledExecutorService executor = manager.executor;
                if (manager.canConnect()) {
                    BufferedJsonWriter reader = manager.metadata.backoffState();
                    // Inside the backoff window the fetch is rescheduled instead of being run.
                    if (new Date(System.currentTimeMillis()).before((Date) reader.backoffEnd)) {
                        manager.retryLater();
                        break;
                    } else {
                        TaskSource source = (TaskSource) manager.sources;
                        PendingResult scriptSource = source.scriptTask();
                        PendingResult serviceSource = source.serviceTask();
                        // The script and service tasks must both complete before the continuation
                        // runs, and it runs on the client's executor.
                        PendingResult chain = TaskUtils.whenAll(scriptSource, serviceSource).continueWithTask(executor, new RealtimeContinuation(manager, scriptSource, 0, serviceSource));
                        TaskUtils.whenAll(chain).addOnCompleteListener(executor, new DispatchListener(4, manager, chain));
                        break;
                    }
                } else {
                    return;
                }
            case 6:
                BaseDialogFragment dialogFragment = (BaseDialogFragment) this.target;
                dialogFragment.dismissListener.onDismiss(dialogFragment.dialog);
                break;
            case 7:
                StatefulDrawable icon = (StatefulDrawable) this.target;
                icon.update(true);
                icon.invalidateSelf();
                break;
            case 8:
                DropDownList chip = (DropDownList) this.target;
                chip.pendingHoverResolve = null;
                chip.drawableStateChanged();
                break;
            case 9:
                FastScroller indicator = (FastScroller) this.target;
                ValueAnimator progressAnimator = indicator.showHideAnimator;
                int progressState = indicator.animationState;
                // Only state 1 (cancelled mid-animation) or state 2 start the hide; any other
                // state is left alone. The hide starts from the current value, so there is no
                // jump.
                if (progressState == 1) {
                    progressAnimator.cancel();
                } else if (progressState != 2) {
                    return;
                }
                indicator.animationState = 3;
                progressAnimator.setFloatValues(((Float) progressAnimator.getAnimatedValue()).floatValue(), 0.0f);
                progressAnimator.setDuration(500L);
                progressAnimator.start();
                break;
            case 11:
                DelayedDispatcher suggestions = (DelayedDispatcher) this.target;
                PendingCallback pending = (PendingCallback) suggestions.pendingCallback;
                // getAndSet makes the removal happen at most once even when several threads race.
                if (pending.reference.getAndSet(null) != null) {
                    ((Handler) suggestions.handler).removeCallbacks(pending);
                    break;
                }
                break;
            case 12:
                CallbackHolder holder = (CallbackHolder) this.target;
                holder.second = null;
                holder.first = null;
                break;
            case 13:
                ((PendingAction) this.target).perform();
                break;
            case 15:
                ((MotionLayout) this.target).B1.a();
                break;
            case 16:
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) this.target;
                if (autoComplete.s0) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                    autoComplete.s0 = false;
                    break;
                }
                break;
            case 18:
                try {
                    drainSerialQueue();
                    break;
                } catch (Error error) {
                    // The worker state is reset under the lock before the Error is rethrown, so a
                    // later submission can start a new worker.
                    synchronized (((SerialExecutor3) this.target).queue) {
                        ((SerialExecutor3) this.target).workerState = 1;
                    }
                    throw error;
                }
            case 19:
                ((StaggeredGridLayoutManager) this.target).F0();
                break;
            case 20:
                runQueuedTasks();
                break;
            case 21:
                View editText = ((TextInputLayout) this.target).p0.t0;
                editText.performClick();
                editText.jumpDrawablesToCurrentState();
                break;
            case 22:
                ToolbarBarDelegate appCompat = (ToolbarBarDelegate) this.target;
                Window.Callback callback = appCompat.windowCallback;
                Menu menu = appCompat.obtainMenu();
                PanelMenu menuBuilder = menu instanceof PanelMenu ? (PanelMenu) menu : null;
                // Menu updates are paused while the menu is rebuilt and resumed in finally, even
                // if a callback throws.
                if (menuBuilder != null) {
                    menuBuilder.stopUpdates();
                }
                try {
                    menu.clear();
                    // If either callback declines, the menu is left empty rather than half built.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    break;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startUpdates();
                    }
                }
            case 24:
                ((ClientConnection) this.target).runPending();
                break;
            case 25:
                ApiClient transport = ((ClientConnection) ((ClientTask) this.target).owner).client;
                String message = transport.getClass().getName().concat(" disconnecting because it was signed out.");
                ((BaseClient) transport).disconnect(message);
                break;
            case 26:
                // Status 4 is delivered as the connection result.
                ConnectionResult unavailable = new ConnectionResult(4, null, null);
                ((ConnectionHandler) this.target).resultCallback.deliver(unavailable);
                break;
            case 27:
                releaseWakeLockIfTimedOut();
                break;
            case 28:
                IOException timeout = new IOException("TIMEOUT");
                // The log line appears only when this timeout was the first to complete the call.
                if (((PendingRpc) this.target).fail(timeout)) {
                    Log.w("Rpc", "No response");
                }
                break;
            case 10:
                ((CancelableFuture) this.target).cancel(true);
                break;
            case 23:
                Continuation transcoder = (Continuation) ((Holder) ((Holder) this.target).value).value;
                // A transcoder that has not completed gets its continuation cancelled here, after
                // a warning.
                if (!(transcoder.state() instanceof CompletedState)) {
                    if (LogUtils.isLoggable(5, "messages.compose.attachments")) {
                        LogUtils.println(5, "messages.compose.attachments",
                                "Reaching on transcoder canceled without cancelling continuation first", null);
                    }
                    transcoder.cancel(null);
                    break;
                }
                break;
            default:
                Holder billingClient = (Holder) this.target;
                try {
                    ((BillingConnection) billingClient.value).stateListener.onServiceDisconnected();
                    break;
                } catch (Throwable error2) {
                    BillingLog.warn("BillingClient",
                            "Exception calling onBillingServiceDisconnected.", error2);
                    break;
                }
        }
    }
}
