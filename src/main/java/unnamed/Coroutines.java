/*
 * Collects static helpers for coroutines, rectangles, unsigned numbers and a Ktor AsciiCharTree.
 * Scopes are created, cancelled and checked through the Job in their context, and launch,
 * coroutineScope and withContext are forwarded to kotlinx. Rectangles are converted between the
 * Android and Compose types, and unsigned longs are formatted as text. Several helpers are aliases
 * of one another or of the same library call. The char tree is built by buildCharTree, which
 * checks the list and then has buildCharNodes recurse one character position at a time.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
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
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlin.text.CharsKt;
import androidx.compose.ui.unit.IntRect;
import kotlin.jvm.functions.Function1;

public abstract class Coroutines {
    /**
     * One composable lambda shared by every caller; the false argument creates it untracked, and
     * LambdaDispatcher supplies its body.
     */
    public static final ComposableLambda LAMBDA = new ComposableLambdaImpl(-1759434350, false, new LambdaDispatcher(23, (byte) 0));

    /**
     * Leaves a context that already holds a Job as it is, and otherwise adds a fresh parentless
     * Job, so the returned scope has a Job that cancel can stop and isScopeActive can read.
     */
    public static final CoroutineScope createAppScope(CoroutineContext coroutineJob) {
        if (coroutineJob.get(JobKey.KEY) == null) {
            coroutineJob = coroutineJob.plus(JobKt.Job((Job) null));
        }
        return new ContextScope(coroutineJob);
    }

    /**
     * Foundation's LazyGrid, vertical and not reversed: the dirty masks i and i2 keep LazyGrid's
     * two-bit slot per parameter (the fixed reverseLayout and isVertical included), so they are
     * handed on unchanged, with no defaulted parameters.
     */
    public static final void contentScreen(Modifier modifier2, LazyGridState screenParams, LazyGridSlotsProvider layoutParams, PaddingValues quizState, FlingBehavior actionHandlers, boolean z, OverscrollEffect navigator, Arrangement.Vertical slotProvider, Arrangement.Horizontal slotProvider2, Function1 suspendAction6, Composer composer, int i, int i2) {
        LazyGridKt.LazyGrid(modifier2, screenParams, layoutParams, quizState, false, true, actionHandlers, z, navigator, slotProvider, slotProvider2, suspendAction6, composer, i, i2, 0);
    }

    /**
     * The first function gives an entry's length and the second its character at a position. A
     * first pass finds the entry with the greatest length, but that entry is used only in a null
     * check. The list is then rejected if any entry has length 0, and only after that does the
     * recursive build run. An empty list goes to Unreachable.fail and a zero-length entry to
     * ThrowHelper.throwIllegalArgument, each followed by a null return.
     */
    public static AsciiCharTree buildCharTree(List list, Function1 suspendAction6, SuspendFunction2 suspendFunction2) {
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
                    // Keeps the first of equal maxima, since a later entry replaces it only when
                    // strictly greater.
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
                    if (((Number) suspendAction6.invoke(it.next())).intValue() == 0) {
                        ThrowHelper.throwIllegalArgument("There should be no empty entries");
                        return null;
                    }
                }
            }
            ArrayList arrayList = new ArrayList();
            buildCharNodes(arrayList, list, 0, suspendAction6, suspendFunction2);
            arrayList.trimToSize();
            // The root node holds the '\0' character and no terminal entries, and its children are
            // the first-character nodes.
            return new AsciiCharTree(new AsciiCharTree.Node('\0', EmptyList.INSTANCE, arrayList));
        }
        Unreachable.fail("Unable to build char tree from an empty list");
        return null;
    }

    /**
     * Groups the entries by their character at position i, keeping first-seen order through the
     * LinkedHashMap, and appends one node per character to arrayList. A node's terminal entries
     * are those of length exactly i + 1, and its children come from recursing at i + 1 over the
     * longer ones. The recursion ends when no entry is longer. For example, GET and GO give node G
     * at position 0. At position 1 it splits into E, whose child T ends GET, and O, which ends GO.
     */
    public static void buildCharNodes(ArrayList arrayList, List list, int i, Function1 suspendAction6, SuspendFunction2 suspendFunction2) {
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

    /**
     * A scope whose context holds no Job is only logged through Logger3 and is not treated as an
     * error.
     */
    public static final void cancel(CoroutineScope coroutineScope, CancellationException cancellationException) {
        Job recomposer = (Job) coroutineScope.getCoroutineContext().get(JobKey.KEY);
        if (recomposer != null) {
            recomposer.cancel(cancellationException);
        } else {
            Logger3.warn("Scope cannot be cancelled because it does not have a job: ", coroutineScope);
        }
    }

    /**
     * Runs the block at once on the calling thread, inside a ScopeCoroutine that shares the
     * caller's context and resumes the caller's continuation. The result is the block's value when
     * it finishes without suspending, or the suspension marker otherwise.
     */
    public static final Object withCoroutine(SuspendFunction2 suspendFunction2, Continuation continuation) {
        ScopeCoroutine scopedCoroutine = new ScopeCoroutine(continuation.getContext(), continuation);
        return UndispatchedKt.startUndispatchedOrReturn(scopedCoroutine, scopedCoroutine, suspendFunction2);
    }

    /**
     * Throws the Job's CancellationException when the context's Job is no longer active; a context
     * without a Job passes.
     */
    public static final void ensureActive(CoroutineScope coroutineScope) {
        JobKt.ensureActive(coroutineScope.getCoroutineContext());
    }

    public static final boolean isScopeActive(CoroutineScope coroutineScope) {
        Job recomposer = (Job) coroutineScope.getCoroutineContext().get(JobKey.KEY);
        if (recomposer != null) {
            return recomposer.isActive();
        }
        // A scope without a Job cannot be cancelled through cancel, so it is reported as active.
        return true;
    }

    /**
     * Copies the integer edges in the same left, top, right, bottom order.
     */
    public static final Rect toRect(IntRect intRect) {
        return new Rect(intRect.getLeft(), intRect.getTop(), intRect.getRight(), intRect.getBottom());
    }

    public static final RectF toRectF(androidx.compose.ui.geometry.Rect bounds2) {
        return new RectF(bounds2.getLeft(), bounds2.getTop(), bounds2.getRight(), bounds2.getBottom());
    }

    /**
     * Widens the int edges of the Android Rect to the floats that the Compose Rect holds.
     */
    public static final androidx.compose.ui.geometry.Rect toBounds(Rect rect) {
        return new androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final androidx.compose.ui.geometry.Rect toBoundsFromRectF(RectF rectF) {
        return new androidx.compose.ui.geometry.Rect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    // Converts the long as unsigned, splitting off the low 11 bits to keep precision.
    public static final double unsignedToDouble(long j) {
        // The high 53 bits fit a double exactly and multiplying by 2048 is exact, so rounding
        // happens only in the final addition. For j = -1 the parts are 2047 and (2^53 - 1) * 2048,
        // whose sum 2^64 - 1 rounds to 1.8446744073709552E19.
        return ((j & 2047) * 1.0d) + ((j >>> 11) * 2048.0d);
    }

    /**
     * Prints j as an unsigned 64-bit number in radix i, and non-negative values go straight to
     * Long.toString. For a negative value it halves j unsigned, divides by the radix and doubles
     * back, which gives a quotient at most one too small. The remainder j - q * radix is then
     * below twice the radix, and a single correction step fixes both. The quotient's digits are
     * followed by the single remainder digit.
     */
    public static final String toUnsignedString(int i, long j) {
        long j2;
        if (j >= 0) {
            // checkRadix rejects a radix outside 2 to 36, which Long.toString would otherwise
            // quietly replace with 10.
            CharsKt.checkRadix(i);
            return Long.toString(j, i);
        }
        long j3 = i;
        // With radix 10 and j = -1, that is 18446744073709551615, q starts at 1844674407370955160
        // and the remainder is 15. The correction then gives q = 1844674407370955161 and remainder
        // 5, printing 18446744073709551615.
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
        // getClass only forces a null check on the string.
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
     * the context empty and bit 2 starts the coroutine the default way. The int start is the
     * CoroutineStart in its unboxed-enum form: 0 for none (only passed with bit 2 set), else its
     * ordinal plus one (1 DEFAULT, 2 LAZY, 3 ATOMIC, 4 UNDISPATCHED).
     */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // A start below 0 or above 4 indexes outside CoroutineStart.values() and throws
        // ArrayIndexOutOfBoundsException; for example 2 picks LAZY.
        CoroutineStart startMode = start == 0 ? null : CoroutineStart.values()[start - 1];
        return CoroutineLauncher.launchWithDefaults(scope, context, startMode, block, defaults);
    }

    /**
     * Passes the CoroutineStart as it is, with the same defaults mask as the int overload.
     */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return CoroutineLauncher.launchWithDefaults(scope, context, start, block, defaults);
    }

    /**
     * An identical forward to launch.
     */
    public static final Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return CoroutineLauncher.launchWithDefaults(scope, context, start, block, defaults);
    }

    /**
     * Calls kotlinx launch with every argument explicit, so no defaults mask is involved.
     */
    public static final Job launchWith(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /** The scope of a view model, cancelled when the view model is cleared (ViewModelKt.getViewModelScope). */
    public static final CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Same view model scope as viewModelScope.
     */
    public static final CoroutineScope scope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Same view model scope as viewModelScope.
     */
    public static final CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Runs the block in a child scope and returns when it and all its children end (CoroutineScopeKt.coroutineScope). */
    public static final Object runScoped(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    /**
     * Same call as runScoped.
     */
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

    /**
     * Same call as runScoped.
     */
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
