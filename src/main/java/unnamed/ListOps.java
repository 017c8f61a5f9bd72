package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static in-place list operations; each one hands over to kotlin's CollectionsKt.
 */
public final class ListOps {

    private ListOps() {
    }

    /** Sorts the list in place by the elements' natural order. */
    public static <T extends Comparable<? super T>> void sort(List<T> list) {
        CollectionsKt.sort(list);
    }

    /** A new list of the elements in comparator order; the source is left as it is. */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** Removes and returns the last element; throws NoSuchElementException when the list is empty. */
    public static <T> T removeLast(List<T> list) {
        return CollectionsKt.removeLast(list);
    }
}
