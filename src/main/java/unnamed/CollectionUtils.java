/*
 * Thin static wrappers that forward to Kotlin's kotlin.collections functions and to
 * java.util.Collections, so Java callers reach them under plain names. Each method passes its
 * arguments on and returns the library's result unchanged, except joinToString, which resolves its
 * defaults mask first. The class keeps no state, so the calls can come in any order.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection functions (kotlin.collections) under the names the files call them by.
 * joinToString's last int is the defaults mask: bit 2 leaves the prefix empty, 4 the postfix,
 * 8 the limit unbounded and 16 the truncation mark "...".
 */
public abstract class CollectionUtils {

    /**
     * Duplicates collapse to one element, kept where it first appeared in iteration order.
     */
    public static final Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static final List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /**
     * Same result as collectionSizeOrDefault: the size when elements is a Collection, else
     * defaultSize, e.g. a plain Iterable with defaultSize 10 gives 10.
     */
    public static final int sizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static final int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /**
     * The limit is always -1, so nothing is cut off and the truncation mark never shows. No
     * transform is passed, so each element is written by its toString: [1, 2] with separator ","
     * and defaults 6 gives "1,2".
     */
    public static final String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int defaults) {
        return CollectionsKt.joinToString(elements, separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1,
                (defaults & 16) != 0 ? "..." : truncated,
                null);
    }

    /**
     * Throws NoSuchElementException on an empty list, where firstOrNull below returns null
     * instead.
     */
    public static final Object last(List elements) {
        return CollectionsKt.last(elements);
    }

    public static final Object firstOrNull(List elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    @SafeVarargs
    public static final <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * A single argument picks this overload over the varargs one and yields an immutable
     * one-element list.
     */
    public static final <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static final <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static final List filterNotNull(Iterable elements) {
        return CollectionsKt.filterNotNull(elements);
    }

    public static final boolean addAll(Collection target, Object[] elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** An unmodifiable copy of map, keeping its order. */
    public static final Map immutableCopy(LinkedHashMap map) {
        // Copying first means later changes to map do not show through the returned view.
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    public static final void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The elements of a collection that Kotlin implements, as an array. */
    public static final Object[] toArray(Collection elements) {
        return kotlin.jvm.internal.CollectionToArray.toArray(elements);
    }

    public static final Object[] toArray(Collection elements, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(elements, array);
    }
}
