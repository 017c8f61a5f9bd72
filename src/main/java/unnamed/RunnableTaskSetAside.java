package unnamed;

import androidx.collection.MutableScatterSet;
import kotlinx.coroutines.Job;
import androidx.lifecycle.Lifecycle;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.button.MaterialButton;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * RunnableTask's set-aside kinds: 0, 1, 2, 3, 5, 6, 8, 10, 12, 13, 14, 16, 17 and 18 (17 and 18
 * with their two private helpers, drainMarkedReference and dispatchMapResult), and 19. This file
 * stays out of the build: its lines are RunnableTask's own, unchanged (they read `this.target` and
 * `this.kind` of the RunnableTask; put them back in run() to restore a kind).
 *
 * Nothing creates these kinds: the files outside make RunnableTask 4 (ProcessingCallback), 11
 * (ProcessLifecycle), 20 (TransportRuntime) and 21 (XavatarBuilder, the default branch).
 * SerialExecutor2's `new RunnableTask(16, runnable, this)` takes three arguments, a constructor
 * RunnableTask lacks: it is WorkManager's SerialExecutor task under the same made-up name, not the
 * text-input flush of kind 16. Each needs more than small mends (names whose content nothing
 * shows): 0 DeferredAction; 1 SemanticsDelegate; 2, 3 (frame scheduling) their holders;
 * 5 FontLoader, FontInfo, TypefaceFactory, BundleFactory.createMetadata, and CatalogResult's
 * (Typeface, MetadataTable) constructor, now in CatalogResultSetAside; 6 Fragment's obfuscated
 * b1/n0; 8 MaterialButton's obfuscated a1/r(); 10 SwitchTask.execute; 12 PendingWork; 13 OneShotTrigger; 14 DoneFlag;
 * 16 TextInputSession, InputMethodController, CommandQueue, TextInputCommand, KeyboardController;
 * 17, 18 CatalogContext, MetadataStore, DiskCacheEditorHandle, KeyValueMap; 19 IntentDispatch.
 * RunnableTask's switch now throws for these kinds. Kind 9 (CallbackViewModel's visibility event,
 * posted by BaseScreenFragment) is back in RunnableTask.
 *
 * Kinds 4 and 20: their only creators are made by no file. Kind 4 is made only by
 * ProcessingCallback (emoji2's metadata-loaded callback, which no file creates); it needs
 * CallbackHolder and a callback with fire(), whose content nothing shows (the queued ItemHolder4
 * types its callback field `ref` as ItemRef, the serialized user item). Kind 20 is made only by
 * TransportRuntime's constructor (Firebase datatransport, which no file creates); it needs
 * TaskExecutor, CatalogResult.executor and DispatchRunnable kind 26.
 */
final class RunnableTaskSetAside {
    private RunnableTaskSetAside() {
    }

    /**
     * Clears the mark under the lock and writes outside it, so the slow write never holds the lock
     * and a value marked again meanwhile is written on a later run.
     */
    private final void drainMarkedReference() {
        CatalogContext context = (CatalogContext) target;
        String value = null;
        boolean dirty = false;
        synchronized (context.pendingValue) {
            if (((AtomicMarkableReference) context.pendingValue).isMarked()) {
                value = (String) ((AtomicMarkableReference) context.pendingValue).getReference();
                ((AtomicMarkableReference) context.pendingValue).set(value, false);
                dirty = true;
            }
        }
        // Nothing is written when the mark was already clear, so repeated posts after one change
        // cost a single write.
        if (dirty) {
            ((MetadataStore) context.metadataStore).writeUserData((String) context.sessionId, value);
        }
    }

    private final void dispatchMapResult() {
        DiskCacheEditorHandle handle = (DiskCacheEditorHandle) target;
        ((AtomicReference) handle.scheduledTask).set(null);
        Map keys = null;
        synchronized (handle) {
            if (((AtomicMarkableReference) handle.keys).isMarked()) {
                keys = ((KeyValueMap) ((AtomicMarkableReference) handle.keys).getReference()).asMap();
                ((AtomicMarkableReference) handle.keys).set((KeyValueMap) ((AtomicMarkableReference) handle.keys).getReference(), false);
            }
        }
        // keys stays null when nothing was marked; the write happens outside the synchronized
        // block.
        if (keys != null) {
            CatalogContext context = (CatalogContext) handle.owner;
            ((MetadataStore) context.metadataStore).writeKeyData((String) context.sessionId, keys, handle.isInternal);
        }
    }

    static void runSetAside(RunnableTask self) {
        switch (self.kind) {
            case 0:
                ((DeferredAction) this.target).perform();
                return;
            case 1: {
                SemanticsDelegate delegate = (SemanticsDelegate) this.target;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    delegate.ownerView.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    delegate.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Reset only after both passes finish; an exception in either leaves the flag set
                // and no new check is scheduled.
                delegate.semanticsCheckScheduled = false;
                return;
            }
            case 2: {
                ContentCaptureDelegate delegate = (ContentCaptureDelegate) this.target;
                boolean enabled = delegate.isCaptureEnabled();
                HostView hostView = delegate.hostView;
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        hostView.measureAndLayout(true);
                        PackedIntSet knownNodeIds = delegate.knownNodeIds;
                        int[] elements = knownNodeIds.elements;
                        long[] metadata = knownNodeIds.metadata;
                        // metadata holds one control word per group of eight slots plus a trailing
                        // word, so the last real group is length - 2; with fewer than two words
                        // the set is empty and the scan is skipped.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // skip groups that hold no full slot
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Evaluates to 7 for the final group and 8 for all others,
                                    // because group - lastGroup is negative, giving a sign bit of
                                    // 1, except when group equals lastGroup.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 marks a full slot; the word is
                                        // shifted right by 8 after each slot so the low byte
                                        // always belongs to the current slot.
                                        if ((0xffL & word) < 128L) {
                                            int nodeId = elements[(group << 3) + slot];
                                            // Ids known from the last pass but absent from the
                                            // current tree are reported as disappeared before the
                                            // appear events are sent.
                                            if (!delegate.getCurrentNodes().contains(nodeId)) {
                                                delegate.pendingEvents.add(new ContentCaptureEvent(nodeId, delegate.timestamp, ViewVisibilityEvent.VIEW_DISAPPEAR, null));
                                                delegate.eventChannel.offer(UnitValue.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            delegate.sendAppearEvents(hostView.getSemanticsOwner().getRootNode(), delegate.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        // The snapshot is replaced only after both disappear and appear events
                        // have been compared against the old state.
                        delegate.updateNodeSnapshot(delegate.getCurrentNodes());
                        delegate.dispatchEvents();
                        delegate.changeCheckScheduled = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 3: {
                FrameAnimationScheduler scheduler = (FrameAnimationScheduler) ((FrameAnimationScheduler) this.target).dispatcher.scheduler;
                // All animators in one pass share this frame time, so their deltas line up.
                long frameTime = SystemClock.uptimeMillis();
                ArrayList callbacks = scheduler.callbacks;
                long currentTime = SystemClock.uptimeMillis();
                for (int index = 0; index < callbacks.size(); index++) {
                    SpringAnimator animator = (SpringAnimator) callbacks.get(index);
                    if (animator != null) {
                        StartTimeMap delayedStarts = scheduler.delayedStarts;
                        Long startTime = (Long) delayedStarts.get(animator);
                        if (startTime != null) {
                            // Delayed animators are skipped until their start time has passed; the
                            // entry is removed once, after which the animator steps normally.
                            if (startTime >= currentTime) {
                                continue;
                            }
                            delayedStarts.remove(animator);
                        }
                        long lastFrameTime = animator.lastFrameTime;
                        // A zero lastFrameTime marks the first frame: only the start value is
                        // applied and the spring is not advanced.
                        if (lastFrameTime == 0L) {
                            animator.lastFrameTime = frameTime;
                            animator.applyValue(animator.value);
                        } else {
                            animator.lastFrameTime = frameTime;
                            float durationScale = SpringAnimator.getScheduler().durationScale;
                            // A duration scale of 0 means animations are off; the huge delta lets
                            // the spring settle in one step. With a scale of 0.5, a 16 ms gap
                            // counts as 32 ms.
                            long deltaTime = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                            boolean endRequested = animator.endRequested;
                            float pendingPosition = animator.pendingPosition;
                            boolean finished;
                            if (endRequested) {
                                // Float.MAX_VALUE means no pending target.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animator.spring.finalPosition = pendingPosition;
                                    animator.pendingPosition = Float.MAX_VALUE;
                                }
                                animator.value = (float) animator.spring.finalPosition;
                                animator.velocity = 0.0F;
                                animator.endRequested = false;
                                finished = true;
                            } else {
                                SpringModel spring = animator.spring;
                                float value = animator.value;
                                float velocity = animator.velocity;
                                float newValue;
                                // A target changed mid-flight is split into two half steps, the
                                // first toward the old target and the second toward the new one,
                                // so the motion stays continuous.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    long halfDelta = deltaTime / 2L;
                                    ValueVelocity firstHalf = spring.step(value, velocity, halfDelta);
                                    SpringModel updatedSpring = animator.spring;
                                    updatedSpring.finalPosition = animator.pendingPosition;
                                    animator.pendingPosition = Float.MAX_VALUE;
                                    ValueVelocity secondHalf = updatedSpring.step(firstHalf.value, firstHalf.velocity, halfDelta);
                                    newValue = secondHalf.value;
                                    animator.value = newValue;
                                    animator.velocity = secondHalf.velocity;
                                } else {
                                    ValueVelocity result = spring.step(value, velocity, deltaTime);
                                    newValue = result.value;
                                    animator.value = newValue;
                                    animator.velocity = result.velocity;
                                }
                                // The value is clamped before the rest check so that the check
                                // runs on the bounded value.
                                animator.value = Math.max(newValue, animator.minValue);
                                animator.value = Math.min(animator.value, animator.maxValue);
                                float clampedValue = animator.value;
                                float currentVelocity = animator.velocity;
                                SpringModel model = animator.spring;
                                // Both velocity and distance to the target must be under their
                                // thresholds; otherwise the animation continues.
                                if (!(Math.abs(currentVelocity) < model.velocityThreshold) || !(Math.abs(clampedValue - (float) model.finalPosition) < model.valueThreshold)) {
                                    finished = false;
                                } else {
                                    animator.value = (float) animator.spring.finalPosition;
                                    animator.velocity = 0.0F;
                                    finished = true;
                                }
                            }
                            animator.value = Math.min(animator.value, animator.maxValue);
                            animator.value = Math.max(animator.value, animator.minValue);
                            animator.applyValue(animator.value);
                            if (finished) {
                                ArrayList endListeners = animator.endListeners;
                                animator.running = false;
                                FrameAnimationScheduler owner = SpringAnimator.getScheduler();
                                owner.delayedStarts.remove(animator);
                                ArrayList ownerCallbacks = owner.callbacks;
                                int indexOf = ownerCallbacks.indexOf(animator);
                                if (indexOf >= 0) {
                                    // The slot is set to null instead of being removed so the
                                    // outer index loop over callbacks stays valid; nulls are
                                    // compacted once listDirty is processed.
                                    ownerCallbacks.set(indexOf, null);
                                    owner.listDirty = true;
                                }
                                animator.lastFrameTime = 0L;
                                animator.startValueSet = false;
                                for (int listenerIndex = 0; listenerIndex < endListeners.size(); listenerIndex++) {
                                    if (endListeners.get(listenerIndex) != null) {
                                        ProgressEndListener listener = (ProgressEndListener) endListeners.get(listenerIndex);
                                        float endValue = animator.value;
                                        AnimatedProgressBar progressBar = listener.progressBar;
                                        if (progressBar.getProgressDrawable() != null
                                                && progressBar.getProgressDrawable().getLevel() == 10000) {
                                            progressBar.onProgressComplete();
                                        }
                                    }
                                }
                                // Walks backward so that removals do not shift indices that have
                                // not been checked yet.
                                for (int listenerIndex = endListeners.size() - 1; listenerIndex >= 0; listenerIndex--) {
                                    if (endListeners.get(listenerIndex) == null) {
                                        endListeners.remove(listenerIndex);
                                    }
                                }
                            }
                        }
                    }
                }
                if (scheduler.listDirty) {
                    for (int index = callbacks.size() - 1; index >= 0; index--) {
                        if (callbacks.get(index) == null) {
                            callbacks.remove(index);
                        }
                    }
                    // The scale listener is dropped once no animators remain; it is only used on
                    // API 33 and above.
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        scheduler.scaleListener.unregister();
                    }
                    scheduler.listDirty = false;
                }
                // The next frame is requested only while animators remain, so the loop stops by
                // itself.
                if (callbacks.size() > 0) {
                    ChoreographerHolder holder = scheduler.choreographerHolder;
                    RunnableTask frameRunnable = scheduler.frameRunnable;
                    ((Choreographer) holder.choreographer).postFrameCallback(new FrameRunnableAdapter(frameRunnable));
                }
                return;
            }
            case 5: {
                FontLoader loader = (FontLoader) this.target;
                synchronized (loader.lock) {
                    // A null callback means the load was cancelled, so nothing is fetched.
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.fetchFontInfo();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero result, including 2, is turned into an error and reaches
                    // onError through the catch below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    CatalogResult catalogResult;
                    try {
                        Method method = TraceMethods.traceMethod;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontInfo[] fonts = new FontInfo[]{fontInfo};
                        Trace.beginSection(TraceTags.truncate("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.IMPL.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = ItemDecoder.mmap(loader.context, fontInfo.uri);
                        // Both the typeface and the mapped file are required; a null from either
                        // is reported as an error.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            catalogResult = new CatalogResult(typeface, BundleFactory.createMetadata(buffer));
                        } catch (Throwable th) {
                            Method method2 = TraceMethods.traceMethod;
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th) {
                        Method method3 = TraceMethods.traceMethod;
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock because it may have been cleared
                    // during the fetch.
                    synchronized (loader.lock) {
                        AvatarCatalogItems avatarCatalogItems = loader.callback;
                        if (avatarCatalogItems != null) {
                            avatarCatalogItems.onResult(catalogResult);
                        }
                    }
                    // cleanUp runs on both the success and the error path.
                    loader.cleanUp();
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        AvatarCatalogItems avatarCatalogItems = loader.callback;
                        if (avatarCatalogItems != null) {
                            avatarCatalogItems.onError(th);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 17:
                drainMarkedReference();
                return;
            case 18:
                dispatchMapResult();
                return;
            case 6: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                fragment.b1.savedStateController.restore(fragment.n0);
                // Cleared after restore so the saved state is applied only once.
                fragment.n0 = null;
                return;
            }
            case 8: {
                MaterialButton materialButton = (MaterialButton) this.target;
                int[] stateSet = MaterialButton.a1;
                materialButton.r();
                return;
            }
            case 10:
                ((SwitchTask) this.target).execute();
                return;
            case 12:
                PendingWork.process((PendingWork) this.target);
                return;
            case 13: {
                OneShotTrigger trigger = (OneShotTrigger) this.target;
                // Only the first run notifies the listener.
                if (!trigger.triggered) {
                    trigger.triggered = true;
                    trigger.listener.onTriggered();
                }
                return;
            }
            case 14:
                ((DoneFlag) this.target).done = true;
                return;
            case 16: {
                TextInputSession session = (TextInputSession) this.target;
                InputMethodController controller = session.controller;
                session.pendingFlush = null;
                CommandQueue commands = session.commands;
                View view = session.view;
                // If another text editor holds focus, all queued commands are dropped so this
                // session does not take the keyboard away from it.
                if (!view.isFocused()) {
                    View focused = view.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                Object[] items = commands.items;
                int count = commands.size;
                Boolean inputStarted = null;
                Boolean showKeyboard = null;
                // Commands are folded so that only the final start state and keyboard visibility
                // count; once input has stopped, show and hide requests are ignored.
                for (int index = 0; index < count; index++) {
                    TextInputCommand command = (TextInputCommand) items[index];
                    int ordinal = command.ordinal();
                    if (ordinal == 0) {
                        inputStarted = Boolean.TRUE;
                        showKeyboard = inputStarted;
                    } else if (ordinal == 1) {
                        inputStarted = Boolean.FALSE;
                        showKeyboard = inputStarted;
                    } else if (ordinal == 2 || ordinal == 3) {
                        if (!Objects3.equal(inputStarted, Boolean.FALSE)) {
                            showKeyboard = command == TextInputCommand.ShowKeyboard;
                        }
                    } else {
                        Unreachable.fail();
                        return;
                    }
                }
                commands.clear();
                // The restart on start comes before the keyboard is shown, and the restart on stop
                // comes after it is hidden.
                if (Objects3.equal(inputStarted, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazyValue) controller.inputMethodManager).getValue()).restartInput((View) controller.view);
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((KeyboardController) ((ObjectHolder) controller.keyboardHolder).value).show();
                    } else {
                        ((KeyboardController) ((ObjectHolder) controller.keyboardHolder).value).hide();
                    }
                }
                if (Objects3.equal(inputStarted, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyValue) controller.inputMethodManager).getValue()).restartInput((View) controller.view);
                }
                return;
            }
            case 4:
                ((CallbackHolder) this.target).callback.fire();
                return;
            case 20: {
                CatalogResult catalogResult = (CatalogResult) this.target;
                ((TaskExecutor) catalogResult.executor).submit(new DispatchRunnable(26, catalogResult));
                return;
            }
            case 19: {
                IntentDispatch dispatch = (IntentDispatch) this.target;
                // Logged and finished so a stalled intent does not hold the service open forever.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + dispatch.intent.getAction() + " finishing.");
                dispatch.completion.finish(null);
                return;
            }
            default:
                throw new IllegalStateException("RunnableTask kind " + self.kind);
        }
    }
}
