/*
 * Abstract read-only List built on BaseCollection. The index-based mutators always throw
 * UnsupportedOperationException. equals, hashCode, indexOf and lastIndexOf are written against
 * iterators and size(), and iterator, listIterator and subList return views over this list. equals
 * returns true for any other List that holds equal elements in the same order, and hashCode uses
 * the List formula.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends BaseCollection implements List {
    public ReadOnlyList() {}

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        // Sizes are compared first, so the walk below never runs past the end of the other list.
        if (size() != collection.size()) {
            return false;
        }
        Iterator it = collection.iterator();
        Iterator it2 = iterator();
        while (it2.hasNext()) {
            if (!Objects3.areEqual(it2.next(), it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int hashCode = 1;
        while (it.hasNext()) {
            Object next = it.next();
            // Starts at 1 and folds in each element as 31 * h + hash, using 0 for null; a
            // one-element list [x] hashes to 31 + x.hashCode().
            hashCode = (hashCode * 31) + (next != null ? next.hashCode() : 0);
        }
        return hashCode;
    }

    @Override
    public int indexOf(Object obj) {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            if (Objects3.areEqual(it.next(), obj)) {
                return i;
            }
            i++;
        }
        // Returns -1 when no element matches, which includes an empty list.
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new MultiIterator(0, this);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Walks backwards from the end. After previous(), nextIndex() is the index of the element
        // just returned, so a match at the last of three elements gives 2.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Objects3.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ListIteratorImpl(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int i, int i2) {
        return new SubListView(this, i, i2);
    }

    @Override
    public ListIterator listIterator(int i) {
        return new ListIteratorImpl(this, i);
    }

    public ReadOnlyList(int i) {}
}
