/*
 * Lazily filters an Iterator, yielding only elements that pass a test; removal is unsupported. In
 * mode 0 the test is an ElementPredicate. In mode 1 it is membership in a FilterSource's allowed
 * collection, applied over that source's items. hasNext looks one element ahead and caches it in
 * nextValue. next hands out that value and resets state, so the following hasNext searches again.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator2 extends UnsupportedRemoveIterator {
    /**
     * State codes set here: 4 while a search runs, 3 once the source is exhausted, 1 when
     * nextValue holds a found element, and 2 after next consumed it.
     */
    public int state = 2;
    public Iterator iterator;
    public Object predicate;
    public Object nextValue;
    public int mode;

    public FilteringIterator2(Iterator source, ElementPredicate filter) {
        this();
        this.mode = 0;
        this.iterator = source;
        this.predicate = filter;
    }
    
    public FilteringIterator2(FilterSource source) {
        this();
        this.mode = 1;
        this.predicate = source;
        this.iterator = source.items.iterator();
    }

    public FilteringIterator2() {
        super(0);
    }

    @Override
    public boolean hasNext() {
        // Rejects re-entry, such as a predicate calling hasNext on this iterator while a search is
        // in progress.
        Preconditions.checkState(state != 4);

        // Results 0 and 2 from AnchorTypes.stateKind end the call at once; any other result falls
        // through to a new search.
        switch (AnchorTypes.stateKind(this.state)) {
            case 0:
                return true;
            case 2:
                return false;
        }

        this.state = 4;

        Object nextValue = null;
        Iterator iterator = this.iterator;
        Object predicate = this.predicate;
        switch (mode) {
            case 1:
                while (true) {
                    if (!iterator.hasNext()) {
                        this.state = 3;
                        break;
                    }
                    Object value = iterator.next();
                    if (((FilterSource) predicate).allowed.contains(value)) {
                        nextValue = value;
                        break;
                    }
                }
                break;
            case 0:
            default:
                while (true) {
                    if (!iterator.hasNext()) {
                        this.state = 3;
                        break;
                    }
                    Object value = iterator.next();
                    if (((ElementPredicate) predicate).apply(value)) {
                        nextValue = value;
                        break;
                    }
                }
                break;
        }

        this.nextValue = nextValue;
        // If the source ran out, state stays 3 and nextValue is null.
        if (state == 3) {
            return false;
        }

        this.state = 1;
        return true;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            // Returning to state 2 makes the next hasNext search again instead of returning the
            // same element.
            this.state = 2;
            Object result = nextValue;
            this.nextValue = null;
            return result;
        } else {
            Assertions.unreachable();
            return null;
        }
    }
}
