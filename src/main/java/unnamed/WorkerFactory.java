package unnamed;

import androidx.collection.ScatterSet;

import java.util.Collection;

/**
 * Static helpers the files call under this name.
 * <p>
 * containsAny tells whether a claimed-slot set already holds any of the given slots: the avatar
 * builders (AvatarItems.writeItem, ComposeTextHelper.collectEntry) drop an item when its slot, or
 * any slot it hides or covers, was claimed by an earlier item.
 */
public final class WorkerFactory {
    private WorkerFactory() {
    }

    public static boolean containsAny(ScatterSet set, Collection elements) {
        for (Object element : elements) {
            if (set.contains(element)) {
                return true;
            }
        }
        return false;
    }
}
