/*
 * Gives a live view of the delegate collection that shows only the elements the predicate accepts.
 * Nothing is copied, so every read scans the delegate again and every write goes straight through
 * to it. Adds reject elements the predicate refuses. Removals touch only accepted elements and
 * leave the rest in the delegate. size and isEmpty each walk the delegate, and equality and
 * hashing go through SetMethods over the filtered contents.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;
import com.google.common.base.Predicate;

public class FilteredSet extends AbstractCollection implements Set {
    public final Collection delegate;
    public final Predicate predicate;

    public FilteredSet(Collection delegate, Predicate predicate) {
        this.delegate = delegate;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object o) {
        // A refused element throws before the delegate is touched.
        Preconditions.checkArgument(this.predicate.apply(o));
        return this.delegate.add(o);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Every element is checked before anything is added, so one refused element in the middle
        // leaves the delegate unchanged by this call.
        for (Object e : collection) {
            Preconditions.checkArgument(this.predicate.apply(e));
        }
        return this.delegate.addAll(collection);
    }

    @Override
    public final void clear() {
        Collection delegate = this.delegate;
        Predicate predicate = FilteredSet.this.predicate;
        // Delegates that are not random-access lists are cleared by removing accepted elements
        // through their own iterator.
        if (!(delegate instanceof RandomAccess) || !(delegate instanceof List)) {
            Iterator iterator = delegate.iterator();
            while (iterator.hasNext()) {
                if (predicate.apply(iterator.next())) {
                    iterator.remove();
                }
            }
            return;
        }
        List list = (List) delegate;
        int size = list.size();
        int k = 0;
        // Compacts in place: kept elements are moved down to index k and the tail is cut off at
        // the end. Example with the predicate matching the a's, [a1, b, a2, c]: b moves to 0, c
        // moves to 1, k ends at 2, and subList(2, 4) is cleared to leave [b, c].
        for (int j = 0; j < size; j++) {
            Object obj = list.get(j);
            if (!predicate.apply(obj)) {
                if (j > k) {
                    try {
                        list.set(k, obj);
                    } catch (IllegalArgumentException | UnsupportedOperationException e) {
                        MiscUtils.removeRemaining(list, predicate, k, j);
                        return;
                    }
                }
                k++;
            }
        }
        list.subList(k, list.size()).clear();
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z;
        Objects.requireNonNull(this.delegate);
        // Delegates that reject null or a foreign type answer as not contained instead of
        // throwing.
        try {
            z = this.delegate.contains(obj);
        } catch (NullPointerException e) {
            z = false;
        } catch (ClassCastException e2) {
            z = false;
        }
        if (z) {
            // An element present in the delegate but refused by the predicate counts as absent.
            return this.predicate.apply(obj);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object o : collection) {
            if (!contains(o)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        return SetMethods.equalsImpl(this, object);
    }

    @Override
    public final int hashCode() {
        return SetMethods.hashCodeImpl(this);
    }

    @Override
    public final boolean isEmpty() {
        // Stops at the first accepted element; the counter only records skipped elements, and only
        // the -1 set on exhausting the iterator makes the result true.
        Iterator iterator = this.delegate.iterator();
        int index = 0;
        while (true) {
            if (iterator.hasNext()) {
                if (!this.predicate.apply(iterator.next())) {
                    index++;
                    continue;
                }
            } else {
                index = -1;
            }
            return index == -1;
        }
    }

    @Override
    public final Iterator iterator() {
        return com.google.common.collect.Iterators.filter(this.delegate.iterator(), this.predicate);
    }

    @Override
    public final boolean remove(Object obj) {
        // Checking contains first keeps an equal element that the predicate refuses from being
        // removed from the delegate.
        return contains(obj) && this.delegate.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator iterator = this.delegate.iterator();
        boolean modified = false;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // The predicate is tested first, so collection.contains runs only for accepted
            // elements.
            if (this.predicate.apply(obj) && collection.contains(obj)) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator iterator = this.delegate.iterator();
        boolean modified = false;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // Only accepted elements can be dropped; refused ones stay in the delegate even when
            // absent from collection.
            if (this.predicate.apply(obj) && !collection.contains(obj)) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final int size() {
        // A full pass over the delegate on every call, so the count is linear in the delegate's
        // size.
        Iterator it = this.delegate.iterator();
        int n = 0;
        while (it.hasNext()) {
            Object next = it.next();
            FilteredSet filteredSet = FilteredSet.this;
            if (filteredSet.predicate.apply(next)) {
                n++;
            }
        }
        return n;
    }

    @Override
    public final Object[] toArray() {
        // Built from the filtered iterator, so the arrays hold only accepted elements.
        Iterator iterator = iterator();
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list.toArray();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Iterator iterator = iterator();
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        // Follows ArrayList's rule: the given array is filled if it is large enough, otherwise a
        // new one of its type is returned.
        return list.toArray(array);
    }
}
