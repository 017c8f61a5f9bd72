/*
 * Yields elements of the source sequence while the predicate holds and ends at the first element
 * that fails it, like a take-while. One element is fetched ahead: state -1 means nothing is
 * fetched yet, 1 means current holds the next element, and 0 means iteration is over.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class FilteringIterator implements Iterator, ReadOnlyMarker {
    public Object current;
    public final Iterator iterator;
    public int state;
    public final PredicateSequence source;

    public FilteringIterator(PredicateSequence sequence) {
        this.source=sequence;
        this.iterator=((ElementSequence) sequence.source).iterator();
        // Starting at -1 makes the first hasNext or next call fetch lazily.
        this.state= -1;
    }

    // Stops at the first element that does not match the predicate
    public final void advance() {
        if (this.iterator.hasNext()) {
            final Object next = this.iterator.next();
            if (((Boolean) ((Function1) this.source.predicate).invoke(next))) {
                this.state = 1;
                this.current = next;
                return;
            }
        }
        // Reached both when the source runs out and when the predicate rejects an element; state 0
        // is final, because hasNext and next never leave it.
        this.state = 0;
    }

    @Override
    public boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            IteratorErrors.noSuchElement();
            return null;
        }
        Object current = this.current;
        // Clearing current and resetting state to -1 makes the next call fetch a fresh element.
        this.current = null;
        this.state = -1;
        return current;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
