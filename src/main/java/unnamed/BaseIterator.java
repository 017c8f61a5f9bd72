package unnamed;

import java.util.Iterator;

/**
 * Base of the read-only iterators over the app's immutable lists: the subclasses walk the
 * elements, and removal is refused as for every read-only collection. kind tells which iterator
 * the subclass is.
 */
public abstract class BaseIterator implements Iterator {
    public final int kind;

    public BaseIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
