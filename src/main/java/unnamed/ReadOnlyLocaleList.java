/*
 * Wraps a List of Compose text Locale values as a read-only Collection. Queries, iteration,
 * equality and hashing go straight to the wrapped list, and every mutating method throws
 * UnsupportedOperationException. The list reference is kept as given, and its size is read once in
 * the constructor, so size() reports the count at construction even if the list changes
 * afterwards.
 */
package unnamed;

import androidx.compose.ui.text.intl.Locale;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public final class ReadOnlyLocaleList implements Collection<Locale>, ListLike {
    public static final ReadOnlyLocaleList EMPTY = new ReadOnlyLocaleList(Collections2.EMPTY);
    public final List<Locale> locales;
    public final int size;

    public ReadOnlyLocaleList(List<Locale> list) {
        locales = list;
        size = list.size();
    }

    @Override
    public final boolean add(Locale element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection<? extends Locale> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Returns element 0 with no emptiness check, so for a list without locales the outcome is
     * whatever get(0) does.
     */
    public final Locale firstLocale() {
        return (Locale) locales.get(0);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-Locale argument, including null, returns false without reaching the list.
        return (obj instanceof Locale) && locales.contains((Locale) obj);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        // Unlike contains, this does no type check; the wrapped list tests each element itself.
        return locales.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another ReadOnlyLocaleList whose list is equal; hashCode uses the same
        // list, so equal objects hash alike.
        return this == obj || ((obj instanceof ReadOnlyLocaleList) && locales.equals(((ReadOnlyLocaleList) obj).locales));
    }

    @Override
    public final int hashCode() {
        return locales.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return locales.isEmpty();
    }

    @Override
    public final Iterator<Locale> iterator() {
        return locales.iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeIf(Predicate<? super Locale> predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms go through CollectionUtils with this collection as the source.
        return CollectionUtils.toArray(this);
    }

    @Override
    public final String toString() {
        return "LocaleList(localeList=" + locales + ")";
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        return (T[]) CollectionUtils.toArray(this, array);
    }
}
