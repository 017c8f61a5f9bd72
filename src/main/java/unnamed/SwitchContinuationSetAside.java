package unnamed;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.work.WorkInfo;
import androidx.lifecycle.Lifecycle;
import android.os.Looper;
import android.view.View;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * SwitchContinuation's set-aside kinds 0-6, 8-15, 17-23 and its former default branch, and the
 * constructor that builds kind 4. This file stays out of the build. SwitchContinuation is R8's merge of many small
 * one-argument lambdas; app code creates kind 6 (LayoutWrapper), 7 (TipRepository.kt, a bot tip's
 * insert), 14 (TypefaceLoader2), 16 (WardrobeDao.kt), 17 (ObjectSerializer), 24 (WysistatEventDao.kt)
 * and 25, the default branch (ZIndexModifier); only 7, 16 and 24 stay, as LayoutWrapper,
 * TypefaceLoader2 and ZIndexModifier are used by no file and ObjectSerializer.rememberViewState is
 * called by none (kinds 6, 14, 17 and the default also need TransitionRunner, TransitionTarget,
 * DurationValue, FractionProvider, PolicyKey, InsetsAnimationCallback, whose content nothing
 * shows). Nothing creates the other kinds below (grep of
 * "SwitchContinuation(" over src and stubs, Java and Kotlin; the kind-4 constructor below is called
 * by no file), and each needs more than small mends: missing classes whose content nothing shows
 * (ChannelHolder, WorkScope, CallRequest2, NodeGroup, LinkScope, ...) and WorkManager's own DAO
 * internals (kinds 18-23: its WorkName/WorkSpec/WorkProgress insert adapters and statements, which
 * the real library keeps internal). The lines below are SwitchContinuation's own invoke branches
 * and constructor, unchanged; SwitchContinuation throws for these kinds.
 */
final class SwitchContinuationSetAside {
    private SwitchContinuationSetAside() {
    }

    // The set-aside branches of public Object invoke(Object object).
    static Object setAside0(SwitchContinuation switchContinuation, Object object) {
        int kind = switchContinuation.kind;
        Object arg1 = switchContinuation.arg1;
        Object arg2 = switchContinuation.arg2;
        switch (kind) {
            case 0: {
                ConfirmConfigDao this_$receiver = (ConfirmConfigDao) arg1;
                ConfirmConfig MANAGEABLEt = (ConfirmConfig) arg2;
                SqlConnection db = (SqlConnection) object;
                this_$receiver.insertAdapter.insert(db, MANAGEABLEt);
                return UnitResult.INSTANCE;
            }
            case 1: {
                TlsConnection this_$receiver = (TlsConnection) arg1;
                TlsSession TLS_SESSION = (TlsSession) arg2;
                Throwable cause = (Throwable) object;
                Coroutines.launch(this_$receiver, new CoroutineLabel("cio-tls-closer"), null, new TlsCloseTask(this_$receiver, TLS_SESSION, null, 1), 2);
                return UnitResult.INSTANCE;
            }
            case 2: {
                Function0 $density$delegate = (Function0) arg1;
                MutableState mutableValue$delegate = (MutableState) arg2;
                PackedSize sizePx = (PackedSize) object;
                float d = ((Number) $density$delegate.invoke()).floatValue();
                // width sits in the high 32 bits, height in the low 32 bits
                float density = Float.intBitsToFloat((int) ((((long) sizePx.packed) >> 32))) * d;
                float density1 = Float.intBitsToFloat((int) ((4294967295L & sizePx.packed))) * d;
                // The stored value is replaced only when a scaled dimension differs, which avoids
                // needless writes to the observed value.
                if (Float.intBitsToFloat((int) ((((PackedSize) mutableValue$delegate.getValue()).packed >> 32))) == density&& Float.intBitsToFloat((int) ((4294967295L & ((PackedSize) mutableValue$delegate.getValue()).packed))) == density1) {
                } else {
                    // floatToRawIntBits keeps the exact bits, and masking the low half stops sign
                    // extension from overwriting the width.
                    PackedSize newSize = new PackedSize(((((long) Float.floatToRawIntBits(density)) << 32) | (Float.floatToRawIntBits(density1) & 4294967295L)));
                    mutableValue$delegate.setValue(newSize);
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                MutableState closed$delegate = (MutableState) arg1;
                ChannelHolder this$0 = (ChannelHolder) arg2;
                DisposableEffectScope object1 = (DisposableEffectScope) object;
                return new SwitchRunnable(3, closed$delegate, this$0);
            }
            case 4: {
                AnnotatedRange textRange = (AnnotatedRange) arg1;
                LinkInteractionObserver foldedSelectedHandles = (LinkInteractionObserver) arg2;
                AnnotationScope it = (AnnotationScope) object;
                SpanStyleSpec a;
                // Styles are layered in the order base, focused, hovered, pressed; each later
                // style is merged over the earlier ones, and a style only applies when its bit (1,
                // 2 or 4) is set in the interaction flags.
                LinkItem containerSemantics = (LinkItem) textRange.item;
                LinkStyles o0 = containerSemantics.getStyles();
                SpanStyleSpec b;
                SpanStyleSpec unfoldedInlineContent;
                SpanStyleSpec z;
                SpanStyleSpec internalStatus;
                if (o0 != null) {
                    b = o0.style;
                } else {
                    b = null;
                }
                if (((foldedSelectedHandles.interactionState.getFlags() & 1) != 0)) {
                    LinkStyles o01 = containerSemantics.getStyles();
                    if (o01 != null) {
                        SpanStyleSpec spanStyle = o01.focusedStyle;
                        unfoldedInlineContent = spanStyle;
                    } else {
                        unfoldedInlineContent = null;
                    }
                } else {
                    unfoldedInlineContent = null;
                }
                // With no base style, the focused style, or null, is carried forward unchanged.
                if (b != null) {
                    SpanStyleSpec h = b.merge(unfoldedInlineContent);
                    unfoldedInlineContent = h;
                }
                if (((foldedSelectedHandles.interactionState.getFlags() & 2) != 0)) {
                    LinkStyles o02 = containerSemantics.getStyles();
                    if (o02 != null) {
                        SpanStyleSpec paragraphStyle = o02.hoveredStyle;
                        z = paragraphStyle;
                    } else {
                        z = null;
                    }
                } else {
                    z = null;
                }
                if (unfoldedInlineContent != null) {
                    SpanStyleSpec h2 = unfoldedInlineContent.merge(z);
                    z = h2;
                }
                if (((foldedSelectedHandles.interactionState.getFlags() & 4) != 0)) {
                    LinkStyles o03 = containerSemantics.getStyles();
                    if (o03 != null) {
                        SpanStyleSpec internalStatus1 = o03.pressedStyle;
                        a = internalStatus1;
                        internalStatus = internalStatus1;
                    } else {
                        a = null;
                        internalStatus = null;
                    }
                } else {
                    a = null;
                    internalStatus = null;
                }
                if (z != null) {
                    SpanStyleSpec h3 = z.merge(a);
                    a = h3;
                    internalStatus = h3;
                }
                RepositoryHolder onDispose = new RepositoryHolder();
                SwitchFunction c = new SwitchFunction(onDispose, textRange, 18, internalStatus);
                it.annotation = it.annotator.annotate(c);
                return UnitResult.INSTANCE;
            }
            case 5: {
                LinkScope this_$receiver = (LinkScope) arg1;
                AnnotatedRange textRange = (AnnotatedRange) arg2;
                LayerScope it = (LayerScope) object;
                TimerFactory timerFactory;
                Text2 text = this_$receiver.text;
                MutableState mutableValue = this_$receiver.layoutState;
                TextLayout value = (TextLayout) mutableValue.getValue();
                OutlinePath clipPath;
                // A clip path is built only when the laid-out text is still the current text;
                // otherwise the stored layout is stale and no shape is set.
                if (!Objects3.areEqual(text, value != null ? value.input.text : null)) {
                    clipPath = null;
                } else {
                    TextLayout value2 = (TextLayout) mutableValue.getValue();
                    if (value2 != null) {
                        ParagraphLayout x2 = value2.paragraphs;
                        AnnotatedRange x = LinkScope.visibleRange(textRange, value2);
                        if (x != null) {
                            int a2 = x.end;
                            int b2 = x.start;
                            OutlinePath rangePath = value2.getPathForRange(b2, a2);
                            BoundsRect startBox = value2.getBoundingBox(b2);
                            // The end offset is exclusive, so the last character's box is at end -
                            // 1.
                            BoundsRect endBox = value2.getBoundingBox((a2 - 1));
                            float left;
                            // For a single line the path starts at the leftmost of the two boxes;
                            // across several lines it starts at the left edge, 0.
                            if (x2.getLineForOffset(b2) == x2.getLineForOffset((a2 - 1))) {
                                left = Math.min(endBox.left, startBox.left);
                            } else {
                                left = 0f;
                            }
                            float top = startBox.top;
                            // flipping both sign bits moves the path by (-left, -top)
                            rangePath.translate(((((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(top) & 4294967295L)) ^ 0x8000000080000000L);
                            clipPath = rangePath;
                        } else {
                            clipPath = null;
                        }
                    } else {
                        clipPath = null;
                    }
                }
                if (clipPath != null) {
                    TimerFactory timerFactory1 = new TimerFactory(clipPath);
                    timerFactory = timerFactory1;
                } else {
                    timerFactory = null;
                }
                if (timerFactory != null) {
                    it.setShape(timerFactory);
                    it.setClip(true);
                }
                return UnitResult.INSTANCE;
            }
            case 8: {
                WorkScope this_$receiver = (WorkScope) arg1;
                NodeGroup this$0 = (NodeGroup) arg2;
                DisposableEffectScope it = (DisposableEffectScope) object;
                Coroutines.launch(this_$receiver, null, CoroutineStart.UNDISPATCHED, new AudioLevelPoller(this$0, null), 1);
                // Returns a disposable for the effect; the poller is started undispatched, so it
                // runs on the calling thread until its first suspension.
                return new ConstantDisposable(1);
            }
            case 9: {
                BaseDao $this$invoke$ktor_client_cio = (BaseDao) arg1;
                WorkScope this_$receiver = (WorkScope) arg2;
                DisposableEffectScope $noName_0 = (DisposableEffectScope) object;
                Thread currentThread = Thread.currentThread();
                // The current thread is recorded so that case 12 can later call listeners inline
                // when notified on that same thread.
                ListenerWrapper listener = new ListenerWrapper(new SwitchContinuation(12, currentThread, this_$receiver));
                ((StateMachine) $this$invoke$ktor_client_cio).addListener(listener);
                return new BoundDisposable(10, $this$invoke$ktor_client_cio);
            }
            case 10: {
                NodeGroup this$0 = (NodeGroup) arg1;
                NodeEntry $p = (NodeEntry) arg2;
                DisposableEffectScope it2 = (DisposableEffectScope) object;
                List entries = this$0.entries;
                // The entry is added before returning; the returned runnable with kind 7 receives
                // the same group and entry for disposal.
                entries.add($p);
                return new SwitchRunnable(7, this$0, $p);
            }
            case 11: {
                NodeGroup this_$receiver = (NodeGroup) arg1;
                NodeGroup invoke = (NodeGroup) arg2;
                DisposableEffectScope $noName_2 = (DisposableEffectScope) object;
                List childGroups = this_$receiver.childGroups;
                childGroups.add(invoke);
                return new SwitchRunnable(5, this_$receiver, invoke);
            }
            case 12: {
                Object currentThread2 = arg1;
                WorkScope this_$receiver = (WorkScope) arg2;
                Function0 function0 = (Function0) object;
                // On the thread that registered, the callback runs at once; on any other thread it
                // is started as a coroutine in the work scope.
                if (((boolean) (currentThread2 == Thread.currentThread()))) {
                    function0.invoke();
                } else {
                    Coroutines.launch(this_$receiver, null, null, new LinkifyCoroutine(function0, null, 5), 3);
                }
                return UnitResult.INSTANCE;
            }
            case 13: {
                NodeGroup this_$receiver = (NodeGroup) arg1;
                GroupTask task = (GroupTask) arg2;
                DisposableEffectScope $noName_3 = (DisposableEffectScope) object;
                return new SwitchRunnable(6, this_$receiver, task);
            }
            case 15: {
                CallRequest2 withLock = (CallRequest2) arg1;
                Function1 action = (Function1) arg2;
                ((Long) object).getClass();
                // The pending value is read and reset to 0 before the action runs, so each value
                // is delivered once. The Long argument is only null-checked.
                float nanos = withLock.pendingValue;
                withLock.pendingValue = 0f;
                action.invoke(nanos);
                return UnitResult.INSTANCE;
            }
            case 18: {
                PoolHolder this_$receiver = (PoolHolder) arg1;
                WorkName value_ = (WorkName) arg2;
                SqlConnection db4 = (SqlConnection) object;
                this_$receiver.insertAdapter.insert(db4, value_);
                return UnitResult.INSTANCE;
            }
            case 19: {
                WorkInfo.State state = (WorkInfo.State) arg1;
                String id = (String) arg2;
                SqlConnection db5 = (SqlConnection) object;
                // The statement is closed in finally, so it is released even when binding or
                // stepping throws.
                SqlStatement compileStatement = db5.prepare("UPDATE workspec SET state=? WHERE id=?");
                try {
                    compileStatement.bindLong(1, JsonDecoder.stateToInt(state));
                    compileStatement.bindText(2, id);
                    compileStatement.step();
                    // Returns the number of rows changed, which is 0 when no row has that id.
                    return LogUtils.countChanges(db5);
                } finally {
                    compileStatement.close();
                }
            }
            case 20: {
                WorkData out$iv = (WorkData) arg1;
                String outputType = (String) arg2;
                SqlConnection db6 = (SqlConnection) object;
                SqlStatement compileStatement1 = db6.prepare("UPDATE workspec SET output=? WHERE id=?");
                try {
                    byte[] outputBytes = WorkDataSerializer.toByteArray(out$iv);
                    compileStatement1.bindBlob(1, outputBytes);
                    compileStatement1.bindText(2, outputType);
                    compileStatement1.step();
                    return UnitResult.INSTANCE;
                } finally {
                    compileStatement1.close();
                }
            }
            case 21: {
                WorkLimitsDao this_$receiver = (WorkLimitsDao) arg1;
                WorkLimits value_2 = (WorkLimits) arg2;
                SqlConnection db7 = (SqlConnection) object;
                this_$receiver.insertAdapter.insert(db7, value_2);
                return UnitResult.INSTANCE;
            }
            case 22: {
                WorkRecordDao this_$receiver = (WorkRecordDao) arg1;
                WorkRecord value_3 = (WorkRecord) arg2;
                SqlConnection db8 = (SqlConnection) object;
                this_$receiver.insertAdapter.insert(db8, value_3);
                return UnitResult.INSTANCE;
            }
            case 23: {
                CompositionHost this_$receiver = (CompositionHost) arg1;
                ComposableLambda boundsCallback = (ComposableLambda) arg2;
                OwnerSnapshot lifecycleOwner = (OwnerSnapshot) object;
                // A disposed host ignores new content.
                if (!this_$receiver.disposed) {
                    LifecycleOwner source = lifecycleOwner.getLifecycleOwner();
                    View owner = lifecycleOwner.view;
                    Lifecycle targetState = source.getLifecycle();
                    this_$receiver.pendingContent = boundsCallback;
                    if (this_$receiver.lifecycle == null) {
                        Looper mainLooper = owner.getHandler().getLooper();
                        Looper uiLooper = Looper.myLooper();
                        // The lifecycle observer is registered only on the view's handler thread;
                        // called from any other thread, the registration is posted to that thread
                        // instead.
                        if (!Objects3.areEqual(uiLooper, mainLooper)) {
                            owner.post(new PostedAction(18, this_$receiver, targetState));
                        } else {
                            this_$receiver.lifecycle = targetState;
                            targetState.addObserver(this_$receiver);
                        }
                    } else {
                        // Content is set only once the lifecycle has reached at least CREATED.
                        if (targetState.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                            CacheEntry explicitParams = this_$receiver.composition;
                            ContentLambda invoke2 = new ContentLambda(this_$receiver, lifecycleOwner, 9, boundsCallback);
                            explicitParams.setContent(new ComposableLambdaImpl(-1723985096, true, invoke2));
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                List startAt = (List) arg1;
                List startTime = (List) arg2;
                TransitionRunner transition = (TransitionRunner) object;
                // Either list may be null; only non-null lists are applied, first the fixed times,
                // then the ones read through holders.
                if (startAt != null) {
                    int i = 0;
                    int knownSize = startAt.size();
                    while (i < knownSize) {
                        int index$iv = i;
                        i++;
                        Argument listIterator$iv = (Argument) startAt.get(index$iv);
                        TransitionTarget target = (TransitionTarget) listIterator$iv.first;
                        long startTimeNanos = ((DurationValue) listIterator$iv.second).value;
                        TransitionRunner.setStartTime(transition, target, startTimeNanos);
                    }
                }
                if (startTime != null) {
                    int i2 = 0;
                    int knownSize2 = startTime.size();
                    while (i2 < knownSize2) {
                        int index$iv2 = i2;
                        i2++;
                        Argument listIterator$iv2 = (Argument) startTime.get(index$iv2);
                        TransitionTarget target2 = (TransitionTarget) listIterator$iv2.first;
                        Function0 startTimeHolder = (Function0) listIterator$iv2.second;
                        long startTimeNanos2;
                        if (startTimeHolder != null) {
                            startTimeNanos2 = ((DurationValue) startTimeHolder.invoke()).value;
                        } else {
                            // A missing holder means a start time of 0 nanoseconds.
                            startTimeNanos2 = 0;
                        }
                        TransitionRunner.setStartTime(transition, target2, startTimeNanos2);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 14: {
                FractionProvider fractionProvider = (FractionProvider) arg1;
                PolicyKey securityPolicy = (PolicyKey) arg2;
                PolicyResponse response = (PolicyResponse) object;
                CacheLock lock = (CacheLock) fractionProvider.lock;
                // The put or remove runs under the provider lock, so readers holding that lock
                // never see a half-updated cache.
                synchronized (lock) {
                    boolean z2 = response.isValid();
                    ResponseCache cache = (ResponseCache) fractionProvider.store;
                    ResponseCache cache2 = cache;
                    // Valid responses are cached under the policy key; invalid ones evict any
                    // earlier entry for that key.
                    if (z2) {
                        final PolicyResponse Overflow = (PolicyResponse) cache2.put(securityPolicy, response);
                    } else {
                        final PolicyResponse Overflow2 = (PolicyResponse) cache2.remove(securityPolicy);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 17: {
                InsetsHolder this_$receiver = (InsetsHolder) arg1;
                View $view = (View) arg2;
                DisposableEffectScope $noName_2 = (DisposableEffectScope) object;
                InsetsAnimationCallback mutViewState = this_$receiver.insetsCallback;
                // Listeners are installed only for the first attach; later attaches only raise the
                // count, which the kind 8 runnable receives along with the view.
                if (this_$receiver.attachCount == 0) {
                    mutViewState.needsDispatch = false;
                    mutViewState.isAnimating = false;
                    mutViewState.lastInsets = null;
                    WeakHashMap weakHashMap = ViewCompatRegistry.viewMap;
                    View view$13 = $view;
                    WindowInsetsHelper.installInsetsListener(view$13, mutViewState);
                    // Insets are requested only when the view is attached; otherwise the attach
                    // listener added next handles it.
                    if (view$13.isAttachedToWindow()) {
                        view$13.requestApplyInsets();
                    }
                    view$13.addOnAttachStateChangeListener(mutViewState);
                    WindowInsetsAnimationHelper.setCallback(view$13, mutViewState);
                }
                this_$receiver.attachCount++;
                return new SwitchRunnable(8, this_$receiver, $view);
            }
                default: {
                TransitionRunner transition1 = (TransitionRunner) object;
                TransitionTarget state1 = (TransitionTarget) arg1;
                VisibilityNode visibility = (VisibilityNode) arg2;
                transition1.animateTo(state1, 0, 0, visibility.targetSpec);
                return UnitResult.INSTANCE;
            }
        }
        throw new IllegalStateException("SwitchContinuation kind " + kind);
    }

    // SwitchContinuation's constructor for kind 4.
    /**
     * Builds case 4 directly; the LinkScope argument is not stored.
     */
    public SwitchContinuation(LinkScope linkScope, AnnotatedRange startTimeFn, LinkInteractionObserver $this_updateNodeSemantics) {
        kind = 4;
        arg1 = startTimeFn;
        arg2 = $this_updateNodeSemantics;
    }
}
