/*
 * Base for immutable random-access lists. Subclasses supply size() and get(i), and every query,
 * iterator, equals and hashCode goes through those two methods. The static factories build
 * ColumnSource instances through construct, which returns the shared EMPTY list for size 0. Every
 * mutator throws UnsupportedOperationException.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class ColumnFactory extends ImmutableCollection implements List, RandomAccess {

    /**
     * Every empty list returns this single iterator, positioned at 0 over EMPTY.
     */
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator(ColumnSource.EMPTY, 0);

    /**
     * Returns an immutable list containing {@code e1} and {@code e2} in that order.
     */
    public static ColumnSource of(Object e1, Object e2) {
        Object[] contents = new Object[]{e1, e2};
        InternalUtils.checkAllNotNull(2, contents);
        return construct(contents.length, contents);
    }

    /**
     * Returns an immutable list containing {@code elements} sorted by {@code comparator}.
     */
    public static ColumnSource sorted(Comparator comparator, List elements) {
        // getClass throws NullPointerException for a null comparator before any copying happens.
        comparator.getClass();
        // When StringUtils.isNotNull returns false for the list, its elements are first copied
        // into a fresh ArrayList through its iterator, and toArray is called on that copy.
        if (!StringUtils.isNotNull(elements)) {
            Iterator iterator = elements.iterator();
            ArrayList copy = new ArrayList<>();
            iterator.getClass();
            while (iterator.hasNext()) {
                copy.add(iterator.next());
            }
            elements = copy;
        }
        Object[] contents = elements.toArray();
        InternalUtils.checkAllNotNull(contents.length, contents);
        // Arrays.sort on objects is stable, so elements that compare equal keep their input order.
        Arrays.sort(contents, comparator);
        return construct(contents.length, contents);
    }

    /**
     * Size 0 maps to the shared EMPTY instance, so no new empty list is allocated. Any other size
     * wraps the array with the size given.
     */
    public static ColumnSource construct(int size, Object[] contents) {
        if (size == 0) {
            return ColumnSource.EMPTY;
        }
        return new ColumnSource(size, contents);
    }

    /**
     * Returns an immutable list backed by the given array, without copying or checking it.
     */
    public static ColumnSource wrap(Object[] contents) {
        return construct(contents.length, contents);
    }

    /**
     * Returns a newly-created builder for an immutable list.
     */
    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder(4);
    }

    /**
     * Returns an immutable list containing the given elements, in order.
     */
    @SuppressWarnings("unchecked") // collection of unknown type
    public static ColumnFactory copyOf(Collection elements) {
        // An immutable input is reused through asImmutableList. Only when that list reports
        // isPartial are its elements copied into a fresh array before wrapping.
        if (elements instanceof ImmutableCollection) {
            ColumnFactory list = ((ImmutableCollection) elements).asImmutableList();
            if (list.isPartial()) {
                Object[] contents = list.toArray(ImmutableCollection.EMPTY_ARRAY);
                list = construct(contents.length, contents);
            }
            return list;
        }
        Object[] contents = elements.toArray();
        InternalUtils.checkAllNotNull(contents.length, contents);
        return construct(contents.length, contents);
    }

    public static ColumnSource singleton(Object element) {
        Object[] contents = new Object[]{element};
        InternalUtils.checkAllNotNull(contents.length, contents);
        return construct(contents.length, contents);
    }

    @Override
    public ColumnFactory subList(int fromIndex, int toIndex) {
        // Bounds are checked against size() first. A range that covers the whole list returns
        // this, and an empty range returns EMPTY. For example, size 5 with subList(1, 3) yields a
        // SubList of length 2 starting at 1.
        Preconditions4.checkFromToIndex(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        return length == 0
                ? ColumnSource.EMPTY
                : new SubList(this, fromIndex, length);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final UnsupportedRemoveIterator unmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    public final FixedListIterator listIterator(final int start) {
        // start is checked as the lower bound of the range start..size(). Empty lists share
        // EMPTY_ITERATOR instead of getting a new iterator.
        Preconditions4.checkFromToIndex(start, size(), size());
        return isEmpty() ? EMPTY_ITERATOR : new FixedListIterator(this, start);
    }

    @Override
    public final boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int copyInto(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    /**
     * Returns this list instance.
     */
    @Override
    public final ColumnFactory asImmutableList() {
        return this;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Equal to any List of the same size with equal elements in order, whatever its class.
        // RandomAccess lists are compared by index; other lists are compared by walking both
        // iterators.
        if (object instanceof List) {
            List that = (List) object;
            int size = size();
            if (size == that.size()) {
                if (that instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!Equality.equal(get(i), that.get(i))) {
                            return false;
                        }
                    }
                    return true;
                } else {
                    Iterator ourIt = iterator();
                    Iterator theirIt = that.iterator();
                    while (ourIt.hasNext()) {
                        if (!theirIt.hasNext() || !Equality.equal(ourIt.next(), theirIt.next())) {
                            return false;
                        }
                    }
                    // Leftover elements in the other iterator make the lists unequal, even though
                    // the sizes matched.
                    return !theirIt.hasNext();
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based formula as List.hashCode, so equal lists of other classes get the
        // same hash. get(i).hashCode() is called directly, so elements are expected to be
        // non-null.
        int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            hashCode = 31 * hashCode + get(i).hashCode();
            hashCode = ~~hashCode;
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object object) {
        // Null is never found. Otherwise the first index where object.equals(element) holds is
        // returned.
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        // The scan runs from the end, so the highest matching index is returned.
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        List.super.replaceAll(operator);
    }

    @Override
    public void sort(Comparator comparator) {
        List.super.sort(comparator);
    }

    /**
     * Each structural or element change throws. These methods are final, so subclasses cannot make
     * the list mutable.
     */
    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

}
