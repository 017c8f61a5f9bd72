/*
 * Static helpers for building lists and looking up views. collectEntry adds an item to a result
 * list unless its title, tags or options were already seen, sharing the filter, counter and
 * overflow sets across calls. findViewTreeLifecycleOwner searches a view and its ancestors for a
 * tagged LifecycleOwner.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.collection.MutableScatterSet;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.view.ViewParent;

import com.garvivel.android.messenger.R;

import java.util.Collection;
import java.util.Set;

import kotlin.uuid.Uuid;

public abstract class ComposeTextHelper {
    public static final BoundedCache EMPTY_CACHE = new BoundedCache(6);
    public static final int DEFAULT_START = 0;
    public static final int DEFAULT_END = 0;

    /**
     * Call once per entry, passing the same filter, counter and overflow each time. An entry with
     * no registry record is skipped, and one that overlaps anything already in filter is left out
     * of result. Example: of two entries whose records resolve to the same title, only the first
     * is kept.
     */
    public static final void collectEntry(NamedRegistryEntry registry, MutableScatterSet filter, Ref.IntRef counter, MutableScatterSet overflow, ItemList result, AvatarItem entry) {
        ListEntry listEntry = registry.get(entry.id);
        if (listEntry != null) {
            Set set = listEntry.options;
            Set set2 = listEntry.tags;
            String resolveTitle = listEntry.resolveTitle(entry.mirror);
            boolean z = false;
            if (filter.contains(new BodySlot(resolveTitle)) || WorkerFactory.containsAny(filter, (Collection) set2) || WorkerFactory.containsAny(filter, (Collection) set)) {
                z = true;
            }
            // Latches the first non-zero priority seen. This runs before the duplicate test, so a
            // skipped entry can still set it.
            if (counter.element == 0) {
                int priority = listEntry.priority;
                if (priority != 0) {
                    counter.element = priority;
                }
            }
            // filter is read before these adds, so an entry is never rejected because of its own
            // title, tags or options.
            if (!z) {
                filter.add(new BodySlot(resolveTitle));
                filter.addAll((Iterable) set2);
                filter.addAll((Iterable) set);
                ItemList itemList = listEntry.badge;
                Object[] badgeItems = itemList.items;
                int size = itemList.size;
                for (int i = 0; i < size; i++) {
                    overflow.add(badgeItems[i]);
                }
                result.add(entry);
            }
        }
    }

    /**
     * Walks up from the view until one carries a LifecycleOwner tag under view_tree_lifecycle_owner, and
     * returns null if none does. A null view throws on the first line.
     */
    public static final LifecycleOwner findViewTreeLifecycleOwner(View view) {
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner source3 = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (source3 != null) {
                return source3;
            }
            ViewParent findDisjointParent = ViewHelpers.getParentOrDisjointParent(view);
            view = findDisjointParent instanceof View ? (View) findDisjointParent : null;
        }
        return null;
    }
}
