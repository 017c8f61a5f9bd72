/*
 * Base for immutable random-access lists. Every query here, including equals, hashCode, indexOf,
 * the iterators and subList, is built on get and size. create and copyOf are the factories; both
 * turn a zero count into the shared ArrayImmutableList.EMPTY, and copyOf refuses null elements.
 * The index-based add, remove and set methods throw UnsupportedOperationException, and empty lists
 * share one iterator.
 */
package unnamed;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

/**
 * Immutable {@link List} with {@link j$.util.List} methods.
 */
public abstract class ImmutableArrayList
        extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * A zero count returns the shared EMPTY list even if elements is non-empty; any other count
     * goes with the array to ArrayImmutableList.
     */
    public static ArrayImmutableList create(int count, Object[] elements) {
        if (count == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList(count, elements);
    }

    public static ImmutableArrayList copyOf(ArrayList list) {
        // toArray returns a new array, so later changes to the source ArrayList do not reach the
        // result.
        Object[] a = list.toArray();
        int length = a.length;
        for (int i = 0; i < length; i++) {
            // A null element is reported through ErrorLog.fail with a message built from its index
            // and "at index ", and copyOf then returns null.
            if (a[i] == null) {
                ErrorLog.fail(ReflectionUtils.joinInt(i, "at index "));
                return null;
            }
        }
        return create(length, a);
    }

    @Override
    public final void add(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(Object[] destination) {
        // Fills destination from slot 0 and returns the count written; a destination shorter than
        // size() throws ArrayIndexOutOfBoundsException.
        int size = size();
        for (int i = 0; i < size; i++) {
            destination[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object obj) {
        if (indexOf(obj) >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!Objects.equals(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                IndexedListIterator listIter = listIterator(0);
                Iterator it = list.iterator();
                // Stops at the first unequal pair or when either side runs out; when this side
                // ends first, the lists are equal only if the other is exhausted too.
                do {
                    if (!listIter.hasNext()) {
                        return !it.hasNext();
                    }
                } while (it.hasNext() && Objects.equals(listIter.next(), it.next()));
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < size(); i2++) {
            // Uses the same formula as List.hashCode: elements a and b give (31 + a.hashCode()) *
            // 31 + b.hashCode().
            i = i * 31 + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // A null probe returns -1 at once, so contains(null) is false without a scan.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableArrayList asImmutableList() {
        return this;
    }

    @Override // java.util.List
    public ImmutableArrayList subList(int fromIndex, int toIndex) {
        // Indexes are checked against size() first; a range covering the whole list returns this,
        // and an empty range returns the shared EMPTY.
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        int i = toIndex - fromIndex;
        if (i == size()) {
            return this;
        }
        if (i == 0) {
            return ArrayImmutableList.EMPTY;
        }
        // Other ranges become a SubListView of this list from fromIndex with i elements, so
        // subList(2, 5) has 3.
        return new SubListView(this, fromIndex, i);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        List.super.replaceAll(operator);
    }

    @Override // java.util.List
    public final Object set(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sort(Comparator comparator) {
        List.super.sort(comparator);
    }

    @Override // java.util.List
    public final IndexedListIterator listIterator(int index) {
        IndexChecks.checkPositionIndex(index, size());
        // An empty list, where the check allows only index 0, shares EMPTY_ITERATOR instead of
        // creating an iterator.
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new IndexedListIterator(this, index);
    }

    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(ArrayImmutableList.EMPTY, 0);
}
