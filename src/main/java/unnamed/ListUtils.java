package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions (kotlin.collections) under the names the files call them by. */
public abstract class ListUtils {

    public static final <T> List<T> listOfOne(T element) {
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static final <T> List<T> listOfAll(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static final Object first(List elements) {
        return CollectionsKt.first(elements);
    }

    public static final Object firstOrNull(List elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    public static final Object last(List elements) {
        return CollectionsKt.last(elements);
    }

    public static final Object getOrNull(int index, List elements) {
        return CollectionsKt.getOrNull(elements, index);
    }

    /** Sorts list in place by comparator. */
    public static final void sort(Comparator comparator, List list) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static final void sortWith(Comparator comparator, List list) {
        CollectionsKt.sortWith(list, comparator);
    }

    /** Sorts list in place in the natural order of its elements. */
    public static final void sort(List list) {
        CollectionsKt.sort(list);
    }

    public static final ArrayList toArrayList(Collection elements) {
        return new ArrayList(elements);
    }

    public static final List toMutableList(Collection elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static final Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    /** A new list with the elements of list in reverse order. */
    public static final List reversedList(List elements) {
        return CollectionsKt.reversed(elements);
    }

    public static final List plus(List elements, Object element) {
        return CollectionsKt.plus((Collection) elements, element);
    }

    public static final List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }
}
