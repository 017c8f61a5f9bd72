package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import io.ktor.http.cio.internals.AsciiCharTree;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.text.CharsKt;
import androidx.compose.ui.unit.IntRect;

public abstract class Coroutines {
    public static final ComposableLambda LAMBDA = new ComposableLambdaImpl(-1759434350, false, new LambdaDispatcher(23, (byte) 0));

    /**
     * Adds a fresh job handle only when the context has none, so an existing job keeps owning
     * cancellation for the returned scope.
     */
    public static final CoroutineScope createAppScope(CoroutineContext coroutineJob) {
        if (coroutineJob.get(JobKey.KEY) == null) {
            coroutineJob = coroutineJob.plus(JobKt.Job((Job) null));
        }
        return new ContextScope(coroutineJob);
    }

    /**
     * Each parameter takes a two-bit slot in the dirty masks i and i2; bit 1 of a slot means
     * "unchanged", bit 2 means "changed", and 0 means "not yet known, ask the composer".
     */
    public static final void contentScreen(Modifier modifier2, ScreenParams screenParams, LayoutParams layoutParams, PaddingValues quizState, ActionHandlers actionHandlers, boolean z, Navigator navigator, SlotProvider slotProvider, SlotProvider2 slotProvider2, SuspendAction6 suspendAction6, Composer composer, int i, int i2) {
        composer.startRestartGroup(708740370);
        // Fold each parameter's changed state into the dirty flags.
        int i3;
        if ((i & 6) == 0) {
            i3 = i | (composer.changed(modifier2) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(screenParams) ? 32 : 16;
        }
        int i4 = i3;
        if ((i & 384) == 0) {
            // Bit 512 says to compare layoutParams by instance identity rather than by equality.
            i4 |= ((i & 512) == 0 ? composer.changed(layoutParams) : composer.changedInstance(layoutParams)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= composer.changed(quizState) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= composer.changed(false) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i4 |= composer.changed(true) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i4 |= composer.changed(actionHandlers) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i4 |= composer.changed(z) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i4 |= composer.changed(navigator) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i4 |= composer.changed(slotProvider) ? 536870912 : 268435456;
        }
        int i5 = i4;
        int i6 = i2;
        if ((i2 & 6) == 0) {
            i6 |= composer.changed(slotProvider2) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i6 |= composer.changedInstance(suspendAction6) ? 32 : 16;
        }
        // The body is skipped only when every slot reports "unchanged" (the 306783378 and 18
        // patterns) and the caller allows skipping.
        if (composer.shouldExecute((i5 & 306783379) != 306783378 || (i6 & 19) != 18, i5 & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            int i7 = i5 >> 3;
            int i8 = i7 & 14;
            int i9 = i8 | i6 & 112;
            MutableState f = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(suspendAction6, composer, 0);
            // The remembered state is rebuilt whenever screenParams changes, either as reported by
            // the caller's dirty bits or as detected here.
            boolean z2 = (((i9 & 14) ^ 6) > 4 && composer.changed(screenParams)) || (i9 & 6) == 4;
            Object rememberedValue = composer.rememberedValue();
            Object None = Empty.EMPTY;
            if (z2 || rememberedValue == None) {
                SuspendWrapper suspendWrapper = new SuspendWrapper(new SwitchTask(22, new SuspendWrapper(new StateGetter(f, 7), WorkRequestDelay.DELAY), screenParams), WorkRequestDelay.DELAY);
                rememberedValue = new PropertyGetterAdapter(0, 0, ContentValue.class, suspendWrapper, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(rememberedValue);
            }
            State state = (State) rememberedValue;
            int i10 = i8 | i5 >> 9 & 112;
            boolean z3 = (((i10 & 14) ^ 6) > 4 && composer.changed(screenParams)) || (i10 & 6) == 4;
            boolean z4 = ((((i10 & 112) ^ 48) > 32 && composer.changed(false)) || (i10 & 48) == 32) | z3;
            Object rememberedValue2 = composer.rememberedValue();
            if (z4 || rememberedValue2 == None) {
                rememberedValue2 = new ParamsHolder(screenParams);
                composer.updateRememberedValue(rememberedValue2);
            }
            ParamsHolder paramsHolder = (ParamsHolder) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            // The coroutine scope is created once and survives every recomposition of this group.
            if (rememberedValue3 == None) {
                rememberedValue3 = ScopeFactory.createScope(composer);
                composer.updateRememberedValue(rememberedValue3);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue3;
            ContentHolder3 contentHolder3 = (ContentHolder3) composer.consume(Locals.CONTENT_HOLDER);
            // Without the ENABLED local, NoBridge.INSTANCE is passed; with it, null is passed.
            PlatformBridge noBridge = ((Boolean) composer.consume(Locals.ENABLED)).booleanValue() ? null : NoBridge.INSTANCE;
            int i11 = i5 & 112;
            // Repacks the slots so each dependency sits where the ContentState invalidation checks
            // below expect it; i2 is shifted left by 18 so slotProvider2 lands at bit 20.
            int i12 = i5 & 524272 | i6 << 18 & 3670016 | i5 >> 6 & 29360128;
            boolean z5 = (((i12 & 112) ^ 48) > 32 && composer.changed(screenParams)) || (i12 & 48) == 32;
            boolean z6 = ((((i12 & 896) ^ 384) > 256 && composer.changed(layoutParams)) || (i12 & 384) == 256) | z5
                    | ((((i12 & 7168) ^ 3072) > 2048 && composer.changed(quizState)) || (i12 & 3072) == 2048)
                    | ((((i12 & 57344) ^ 24576) > 16384 && composer.changed(false)) || (i12 & 24576) == 16384)
                    | ((((i12 & 458752) ^ 196608) > 131072 && composer.changed(true)) || (i12 & 196608) == 131072)
                    | ((((i12 & 3670016) ^ 1572864) > 1048576 && composer.changed(slotProvider2)) || (i12 & 1572864) == 1048576)
                    | ((((i12 & 29360128) ^ 12582912) > 8388608 && composer.changed(slotProvider)) || (i12 & 12582912) == 8388608)
                    | composer.changed(contentHolder3);
            Object rememberedValue4 = composer.rememberedValue();
            if (z6 || rememberedValue4 == None) {
                ContentState contentState = new ContentState(screenParams, quizState, state, layoutParams, slotProvider, slotProvider2, coroutineScope, contentHolder3, noBridge);
                composer.updateRememberedValue(contentState);
                rememberedValue4 = contentState;
            }
            ContentController contentController = (ContentController) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            // i11 == 32 means screenParams was marked changed, which forces a new callback.
            if (i11 == 32 || rememberedValue5 == None) {
                rememberedValue5 = new ActionCallback(2, screenParams);
                composer.updateRememberedValue(rememberedValue5);
            }
            Callback2 callback2 = (Callback2) rememberedValue5;
            SlotWrapper slotWrapperRember = UriUtils.rememberWrapper(true, callback2, composer, i5 >> 12 & 126);
            Orientation role = Orientation.Vertical;
            Modifier contentDescription;
            // The two replaceable groups use distinct keys so the composer can tell the z and
            // non-z branches apart across recompositions.
            if (z) {
                composer.startReplaceableGroup(27471107);
                boolean z7 = ((i8 ^ 6) > 4 && composer.changed(screenParams)) || (i7 & 6) == 4;
                Object rememberedValue6 = composer.rememberedValue();
                if (z7 || rememberedValue6 == None) {
                    rememberedValue6 = new SlotAnchor(screenParams);
                    composer.updateRememberedValue(rememberedValue6);
                }
                contentDescription = Builders.build((SlotAnchor) rememberedValue6, screenParams.anchorOptions, role);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(27767312);
                composer.endReplaceGroup();
                contentDescription = Modifier.Companion;
            }
            FlowCollectors2.collect(state, SettingsFactory.build(ContentWrapper.wrap(Builder2.create(modifier2.then(screenParams.modifier).then(screenParams.extraModifier), state, paramsHolder, role, z).then(contentDescription), screenParams.wrapOptions), screenParams, role, navigator, z, actionHandlers, screenParams.settings, slotWrapperRember), screenParams.collectOptions, contentController, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // The recompose block captures the original masks so a later restart replays this call
        // with the same arguments.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlock(modifier2, screenParams, layoutParams, quizState, actionHandlers, z, navigator, slotProvider, slotProvider2, suspendAction6, i, i2));
        }
    }

    /**
     * Takes the first entry with the largest length, using the length from suspendAction6; it only
     * needs to be non-null to prove the list is non-empty.
     */
    public static AsciiCharTree buildCharTree(List list, SuspendAction6 suspendAction6, SuspendFunction2 suspendFunction2) {
        Iterator iterator = list.iterator();
        Object objNext;
        if (!iterator.hasNext()) {
            objNext = null;
        } else {
            objNext = iterator.next();
            if (iterator.hasNext()) {
                Comparable comparable = (Comparable) suspendAction6.invoke(objNext);
                do {
                    Object objNext2 = iterator.next();
                    Comparable comparable2 = (Comparable) suspendAction6.invoke(objNext2);
                    if (comparable.compareTo(comparable2) < 0) {
                        objNext = objNext2;
                        comparable = comparable2;
                    }
                } while (iterator.hasNext());
            }
        }
        if (objNext != null) {
            ((Number) suspendAction6.invoke(objNext)).intValue();
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // A zero-length entry cannot end at any depth at or beyond 1, so it would be
                    // dropped silently; it is rejected instead.
                    if (((Number) suspendAction6.invoke(it.next())).intValue() == 0) {
                        ThrowHelper.throwIllegalArgument("There should be no empty entries");
                        return null;
                    }
                }
            }
            ArrayList arrayList = new ArrayList();
            buildCharNodes(arrayList, list, 0, suspendAction6, suspendFunction2);
            arrayList.trimToSize();
            // The root node carries '\0' and no entries of its own; its children are built from
            // character index 0.
            return new AsciiCharTree(new AsciiCharTree.Node('\0', EmptyList.INSTANCE, arrayList));
        }
        Unreachable.fail("Unable to build char tree from an empty list");
        return null;
    }

    /**
     * Groups the list by its character at index i, keeping first-seen order through the
     * LinkedHashMap. For each character, entries longer than i+1 recurse one level deeper, and
     * entries whose length equals i+1 end at that node. For example, "ab" and "abc" share the
     * nodes a and b; "ab" ends at b and "abc" ends at c.
     */
    public static void buildCharNodes(ArrayList arrayList, List list, int i, SuspendAction6 suspendAction6, SuspendFunction2 suspendFunction2) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next : list) {
            Character chValueOf = (Character) suspendFunction2.invoke(next, i);
            Object arrayList2 = linkedHashMap.get(chValueOf);
            if (arrayList2 == null) {
                arrayList2 = new ArrayList();
                linkedHashMap.put(chValueOf, arrayList2);
            }
            ((List) arrayList2).add(next);
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            char cCharValue2 = (Character) entry2.getKey();
            List list2 = (List) entry2.getValue();
            int i3 = i + 1;
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            for (Object next2 : list2) {
                if (((Number) suspendAction6.invoke(next2)).intValue() > i3) {
                    arrayList4.add(next2);
                }
            }
            buildCharNodes(arrayList3, arrayList4, i3, suspendAction6, suspendFunction2);
            arrayList3.trimToSize();
            ArrayList arrayList5 = new ArrayList();
            for (Object next3 : list2) {
                if (((Number) suspendAction6.invoke(next3)).intValue() == i3) {
                    arrayList5.add(next3);
                }
            }
            arrayList.add(new AsciiCharTree.Node(cCharValue2, arrayList5, arrayList3));
        }
    }

    public static final void cancel(CoroutineScope coroutineScope, CancellationException cancellationException) {
        // A scope with no job in its context cannot be cancelled, so the request is only logged.
        Job recomposer = (Job) coroutineScope.getCoroutineContext().get(JobKey.KEY);
        if (recomposer != null) {
            recomposer.cancel(cancellationException);
        } else {
            Logger3.warn("Scope cannot be cancelled because it does not have a job: ", coroutineScope);
        }
    }

    public static final Object withCoroutine(SuspendFunction2 suspendFunction2, Continuation continuation) {
        ScopeCoroutine scopedCoroutine = new ScopeCoroutine(continuation.getContext(), continuation);
        return ProducerKt.start(scopedCoroutine, true, scopedCoroutine, suspendFunction2);
    }

    public static final void ensureActive(CoroutineScope coroutineScope) {
        UiHelpers.ensureJobActive(coroutineScope.getCoroutineContext());
    }

    public static final boolean isScopeActive(CoroutineScope coroutineScope) {
        Job recomposer = (Job) coroutineScope.getCoroutineContext().get(JobKey.KEY);
        if (recomposer != null) {
            return recomposer.isActive();
        }
        // A scope with no job counts as active.
        return true;
    }

    public static final Rect toRect(IntRect intRect) {
        return new Rect(intRect.getLeft(), intRect.getTop(), intRect.getRight(), intRect.getBottom());
    }

    public static final RectF toRectF(androidx.compose.ui.geometry.Rect bounds2) {
        return new RectF(bounds2.getLeft(), bounds2.getTop(), bounds2.getRight(), bounds2.getBottom());
    }

    public static final androidx.compose.ui.geometry.Rect toBounds(Rect rect) {
        return new androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final androidx.compose.ui.geometry.Rect toBoundsFromRectF(RectF rectF) {
        return new androidx.compose.ui.geometry.Rect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    // Converts the long as unsigned, splitting off the low 11 bits to keep precision.
    public static final double unsignedToDouble(long j) {
        // The low 11 bits and the high 53 bits are each exactly representable as a double. For
        // example, -1 becomes 2047 + (2^53-1)*2048, which is about 1.8447e19.
        return ((j & 2047) * 1.0d) + ((j >>> 11) * 2048.0d);
    }

    /**
     * For negative j, the value is treated as unsigned: it is halved with >>> to get a
     * non-negative quotient estimate q, then the remainder is corrected by at most one radix step.
     * The output is the digits of q followed by the single remainder digit.
     */
    public static final String toUnsignedString(int i, long j) {
        long j2;
        if (j >= 0) {
            CharsKt.checkRadix(i);
            return Long.toString(j, i);
        }
        long j3 = i;
        long j4 = ((j >>> 1) / j3) << 1;
        long j5 = j - (j4 * j3);
        if (j5 >= j3) {
            j2 = j5 - j3;
            j4++;
        } else {
            j2 = j5;
        }
        StringBuilder sb = new StringBuilder();
        CharsKt.checkRadix(i);
        String string = Long.toString(j4, i);
        string.getClass();
        sb.append(string);
        CharsKt.checkRadix(i);
        String string2 = Long.toString(j2, i);
        string2.getClass();
        sb.append(string2);
        return sb.toString();
    }

    /**
     * kotlinx.coroutines' launch as Kotlin compiles a call with defaults: bit 1 of the mask leaves
     * the context empty and bit 2 starts the coroutine the default way; otherwise start is the
     * ordinal of the CoroutineStart.
     */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return CoroutineLauncher.launchWithDefaults(scope, context, CoroutineStart.values()[start], block, defaults);
    }

    public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return CoroutineLauncher.launchWithDefaults(scope, context, start, block, defaults);
    }

    public static final Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return CoroutineLauncher.launchWithDefaults(scope, context, start, block, defaults);
    }

    public static final Job launchWith(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /** The scope of a view model, cancelled when the view model is cleared (ViewModelKt.getViewModelScope). */
    public static final CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static final CoroutineScope scope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static final CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Runs the block in a child scope and returns when it and all its children end (CoroutineScopeKt.coroutineScope). */
    public static final Object runScoped(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    public static final Object runInScope(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    /** Whether the scope's job is still active; a scope without a job counts as active (isScopeActive). */
    public static final boolean isActive(CoroutineScope coroutineScope) {
        return isScopeActive(coroutineScope);
    }

    /** Cancels the scope's job with the given cause (cancel). */
    public static final void cancelScope(CoroutineScope coroutineScope, CancellationException cancellationException) {
        cancel(coroutineScope, cancellationException);
    }

    /** A scope over the given context, with a fresh job added when it has none (createAppScope). */
    public static final CoroutineScope createScope(CoroutineContext context) {
        return createAppScope(context);
    }

    /** Runs the block in a child scope and returns when it and all its children end (CoroutineScopeKt.coroutineScope). */
    public static final Object coroutineScope(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    public static final Object f(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    /** Runs the block in the given context and returns its result (BuildersKt.withContext). */
    public static final Object withContext(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    /** The value as an unsigned number in the given radix (toUnsignedString). */
    public static final String toRadixString(int radix, long value) {
        return toUnsignedString(radix, value);
    }
}
