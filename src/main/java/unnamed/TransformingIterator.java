/*
 * Wraps another iterator and maps each element through transform. hasNext and remove go straight
 * to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public TransformingIterator(Iterator to) {
        // Calling getClass() on the argument makes construction throw NullPointerException for a
        // null iterator.
        to.getClass();
        this.delegate = to;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }

    public abstract Object transform(Object obj);
}
