/*
 * Helpers for coroutine thread-context elements, plus a string interleaver and a one-off work
 * scheduler. updateThreadContext and restoreThreadContext work as a pair: the value returned by
 * the first is the oldState passed to the second. The three ReductionOperator keys drive
 * context.fold to count the elements, find a single one, or fill a SlotArray.
 */
package unnamed;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.NetworkType;

import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.model.WorkSpec;

import androidx.work.ExistingWorkPolicy;

import androidx.work.Constraints;

import android.content.Context;
import android.os.Build;

import com.garvivel.messenger.main.HappeningsWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.Symbol;

public abstract class ThreadContextUtils {
    public static final Symbol noThreadElements;
    public static final int UNSET_STATE = 0;
    public static final int UNSET_COUNT = 0;
    public static final ReductionOperator threadElementsKey;
    public static final ReductionOperator threadElementCountKey;
    public static final ReductionOperator updateStateKey;

    static {
        noThreadElements = new Symbol("NO_THREAD_ELEMENTS");
        threadElementsKey = new ReductionOperator(11);
        threadElementCountKey = new ReductionOperator(12);
        updateStateKey = new ReductionOperator(13);
    }

    public static String interleave(String source, String text) {
        // source must be as long as text or exactly one character longer; for example, source
        // "ace" and text "bd" give "abcde".
        if (source.length() - text.length() < 0 || source.length() - text.length() > 1) {
            ThrowHelper.throwIllegalArgument("Invalid input received");
            return null;
        }
        int stringLength = source.length() + text.length();
        StringBuilder sb = new StringBuilder(stringLength);
        for (int i = 0; i < source.length(); i++) {
            sb.append(source.charAt(i));
            if (text.length() > i) {
                sb.append(text.charAt(i));
            }
        }
        return sb.toString();
    }

    public static final void scheduleHappeningsRefresh(Context context, long initialDelaySec) {
        context.getClass();
        DiskCacheEditorHandle builder = new DiskCacheEditorHandle(HappeningsWorker.class);
        Set set = (Set) builder.tags;
        LinkedHashSet mutableSet = WorkTags.addTag(set, "com.garvivel.messenger");
        Set set2;
        NetworkRequestCompat triggers = new NetworkRequestCompat(null);
        // On API 24 and above the last Constraints argument gets an unmodifiable form of the tag
        // set; below that it gets an empty set.
        set2 = Build.VERSION.SDK_INT >= 24 ? CollectionConversions.toUnmodifiable(mutableSet) : EmptySet.INSTANCE;
        // NetworkType.CONNECTED makes the work wait for a connected network.
        Constraints frameworkConstraints = new Constraints(triggers, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, set2);
        ((WorkSpec) builder.spec).constraints = frameworkConstraints;
        WorkRequestDelay.setInitialDelay(builder, initialDelaySec);
        OneTimeWorkRequest request = builder.build();
        // The request goes out under a unique name with KEEP, the WorkManager policy that leaves
        // unfinished work of that name in place instead of replacing it.
        ReflectionUtils.registerListener(context, "happenings.refresh", ExistingWorkPolicy.KEEP, request);
    }

    public static final void restoreThreadContext(CoroutineContext context, Object oldState) {
        // noThreadElements means updateThreadContext found no elements, so there is nothing to
        // restore.
        if (oldState != noThreadElements) {
            if (!(oldState instanceof SlotArray)) {
                // A state that is not a SlotArray came from a single element, which is found again
                // by folding with threadElementCountKey.
                Object ThreadElement$raw = context.fold(null, threadElementCountKey);
                ThreadElement$raw.getClass();
                ((ThreadContextElement) ThreadElement$raw).restoreThreadContext(context, oldState);
                return;
            }
            SlotArray slots = (SlotArray) oldState;
            ThreadContextElement[] contextValues = slots.entries;
            // Elements are restored from the end of the array backward, undoing the updates
            // last-in first-out.
            for (int i = contextValues.length - 1; i >= 0; i--) {
                ThreadContextElement contextValue = contextValues[i];
                contextValue.getClass();
                contextValue.restoreThreadContext(context, slots.values[i]);
            }
        }
    }

    public static final Object readThreadElements(CoroutineContext context) {
        // Folds from 0; the result is either an Integer count or a single element, and
        // updateThreadContext handles both.
        Object ThreadElement$raw = context.fold(0, threadElementsKey);
        ThreadElement$raw.getClass();
        return ThreadElement$raw;
    }

    public static final Object updateThreadContext(CoroutineContext context, Object state) {
        if (state == null) {
            state = readThreadElements(context);
        }
        // The identity check matches because Integer.valueOf caches small values, so a boxed zero
        // count is the same object.
        if (state == Integer.valueOf(0)) return noThreadElements;
        if (state instanceof Integer) {
            int size = (Integer) state;
            // With several elements, a SlotArray of that size is filled by folding with
            // updateStateKey and returned as the old state.
            SlotArray slots = new SlotArray(size, context);
            return context.fold(slots, updateStateKey);
        }
        // A single element returns its own old state, which restoreThreadContext later hands back
        // to it.
        return ((ThreadContextElement) state).updateThreadContext(context);
    }
}
