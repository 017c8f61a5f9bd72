/*
 * Static forwarders to Kotlin's list helpers for Java callers. of and listOf make the same call.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers (kotlin.collections.CollectionsKt) under the names the files call them by. */
public final class Lists {
    /**
     * Kotlin's shared read-only empty list; calling a mutating method on it throws.
     */
    public static final List EMPTY = CollectionsKt.emptyList();

    private Lists() {
    }

    public static List of(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Sorts the list in place, and the sort is stable.
     */
    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
