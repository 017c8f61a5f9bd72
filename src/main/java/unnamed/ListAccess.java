package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static list look-ups called from Java; each one hands over to kotlin's CollectionsKt.
 */
public final class ListAccess {

    private ListAccess() {
    }

    /** The first element; throws NoSuchElementException when the list is empty. */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** The element at index, or null when index lies outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
