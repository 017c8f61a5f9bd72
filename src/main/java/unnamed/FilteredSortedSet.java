/*
 * Keeps the sorted delegate's order while hiding elements the predicate rejects. Each range view
 * wraps the delegate's own range view with the same predicate, so the views nest and stay backed
 * by the delegate; first takes the head of this set's iterator, and last searches backwards
 * through the delegate.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;
import com.google.common.base.Predicate;

/** A FilteredSet over a sorted set: the range views are filtered the same way. */
public final class FilteredSortedSet extends FilteredSet implements SortedSet {

    public FilteredSortedSet(SortedSet delegate, Predicate predicate) {
        super(delegate, predicate);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.delegate).comparator();
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.delegate).subSet(fromElement, toElement), this.predicate);
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.delegate).headSet(toElement), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(((SortedSet) this.delegate).tailSet(fromElement), this.predicate);
    }

    @Override
    public final Object first() {
        Iterator it = iterator();
        if (!it.hasNext()) {
            // No element passes the filter, which SortedSet reports this way.
            throw new NoSuchElementException();
        }
        return it.next();
    }

    @Override
    public final Object last() {
        // Walks down from the delegate's last element until one passes the filter.
        SortedSet set = (SortedSet) this.delegate;
        while (true) {
            // If no element passes, headSet eventually empties and the delegate's last throws
            // NoSuchElementException. Example: delegate {1,2,3,4} with an odd-only predicate
            // rejects 4, narrows to {1,2,3} and returns 3.
            Object element = set.last();
            if (this.predicate.apply(element)) {
                return element;
            }
            set = set.headSet(element);
        }
    }
}
