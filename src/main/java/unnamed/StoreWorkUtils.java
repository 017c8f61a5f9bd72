/*
 * Schedules the store's order fetch and prune work and offers small set helpers that return new
 * sets instead of changing their arguments. Each scheduling method builds a one-time request for
 * its worker class, tags it, requires a connected network and applies the given initial delay. It
 * then passes the request to ReflectionUtils.registerListener with a fixed unique name and an
 * existing-work policy. Most set helpers copy into a LinkedHashSet sized through
 * MapUtils.mapCapacity, so the result follows the input's iteration order.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.impl.model.WorkSpec;

import androidx.work.OneTimeWorkRequest;

import androidx.work.NetworkType;

import androidx.work.ExistingWorkPolicy;

import androidx.work.Constraints;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;

import com.garvivel.messenger.xavatar.store.FetchOrdersWorker;
import com.garvivel.messenger.xavatar.store.PruneOrderWorker;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.xmlpull.v1.XmlPullParserException;

public abstract class StoreWorkUtils {

    /**
     * Shared zero-length array, so callers can use one empty stack trace without allocating
     * another.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final int ZERO = 0;

    public static final void enqueuePruneOrders(
          Context context,
          long after
    ) {
        // The handle serves as the request builder: its tags and workSpec are set before build()
        // is called.
        DiskCacheEditorHandle builder = new DiskCacheEditorHandle(PruneOrderWorker.class);
        LinkedHashSet tags = WorkTags.addTag((Set) builder.tags, "com.garvivel.messenger");
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        // The tags reach the Constraints only on API 24 and later; older versions get the empty
        // set.
        Set tagSet = Build.VERSION.SDK_INT >= 24 ? CollectionUtils.toSet(tags) : EmptySets.INSTANCE;
        // Only a connected network is required, and all four boolean requirements are off.
        Constraints constraints = new Constraints(networkRequest, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, tagSet);
        ((WorkSpec) builder.workSpec).constraints = constraints;
        // The delay must be set before build() so that it is part of the built request.
        WorkRequestDelay.setInitialDelay(builder, after);
        OneTimeWorkRequest request = builder.build();

        // With KEEP, WorkManager leaves any unfinished work under this unique name in place rather
        // than adding this request.
        ReflectionUtils.registerListener(context, "store.orders.prune", ExistingWorkPolicy.KEEP, request);
    }

    public static void enqueueDefaultPrune(
          Context context
    ) {
        Duration.Companion factory = Duration.Companion;
        // A zero-second duration, so the prune request is scheduled with no initial delay.
        enqueuePruneOrders(context, DurationKt.toDuration(0, DurationUnit.SECONDS));
    }

    public static final void enqueueFetchOrders(
          Context context,
          long after
    ) {
        // Built the same way as the prune request, but for FetchOrdersWorker.
        DiskCacheEditorHandle builder = new DiskCacheEditorHandle(FetchOrdersWorker.class);
        LinkedHashSet tags = WorkTags.addTag((Set) builder.tags, "com.garvivel.messenger");
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        Set tagSet = Build.VERSION.SDK_INT >= 24 ? CollectionUtils.toSet(tags) : EmptySets.INSTANCE;
        Constraints constraints = new Constraints(networkRequest, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, tagSet);
        ((WorkSpec) builder.workSpec).constraints = constraints;
        WorkRequestDelay.setInitialDelay(builder, after);
        OneTimeWorkRequest request = builder.build();

        // With REPLACE, unfinished fetch work under this name gives way to this request, so each
        // call restarts the delay.
        ReflectionUtils.registerListener(context, "store.orders.fetch", ExistingWorkPolicy.REPLACE, request);
    }

    // Copies the set without the first element equal to the given one.
    public static LinkedHashSet minusElement(Set set, Object element) {
        // The capacity comes from the full size, since at most one item is left out.
        LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean keep = true;
            // Once removed is set, later items are copied without the equality check.
            if (!removed && ObjectUtils.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                result.add(item);
            }
        }
        return result;
    }

    public static Set minusAll(Set set, Iterable elements) {
        Collection collection;
        // Other iterables are turned into a list first, so they can be tested for emptiness and
        // searched more than once.
        if (elements instanceof Collection) {
            collection = (Collection) elements;
        } else {
            collection = CollectionUtils.toList(elements);
        }
        // Nothing to remove, so the result is a set built from the original.
        if (collection.isEmpty()) {
            return CollectionUtils.toSet((Iterable) set);
        }
        // For a Set of removals, an item is kept when contains fails; for example, {1,2,3} minus
        // {2} gives {1,3} in the original order.
        if (collection instanceof Set) {
            LinkedHashSet result = new LinkedHashSet<>();
            for (Object item : (Iterable) set) {
                if (!((Set) collection).contains(item)) {
                    result.add(item);
                }
            }
            return result;
        }
        // Otherwise everything is copied and removeAll drops each item found in the list;
        // duplicates in the list change nothing.
        LinkedHashSet result = new LinkedHashSet<>((Collection) set);
        result.removeAll(collection);
        return result;
    }

    public static Set linkedSetOf(Object... elements) {
        // Duplicates collapse: linkedSetOf(a, b, a) gives {a, b} in first-seen order.
        LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(elements.length));
        ArraysKt.toCollection(elements, result);
        return result;
    }

    public static LinkedHashSet plusAll(Set set, Iterable elements) {
        Integer otherSize;
        // Size hint: both sizes summed when the count is known, otherwise twice the set's size;
        // for example, 3 items plus a 2-element list gives 5.
        if (elements instanceof Collection) {
            otherSize = ((Collection) elements).size();
        } else {
            otherSize = null;
        }
        int expectedSize;
        if (otherSize != null) {
            expectedSize = set.size() + otherSize.intValue();
        } else {
            expectedSize = set.size() * 2;
        }
        LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(expectedSize));
        result.addAll((Collection) set);
        // Elements already present are skipped, so the result can be smaller than the hint.
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(set.size() + 1));
        result.addAll((Collection) set);
        // If the element is already present, the result equals a plain copy.
        result.add(element);
        return result;
    }

    public static Set singletonSet(Object element) {
        // Unlike the other helpers, this returns an immutable one-element set.
        return Collections.singleton(element);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at run time, so a checked exception is thrown as
        // is; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
