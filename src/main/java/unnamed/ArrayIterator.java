/*
 * A read-only iterator base over the first size slots of buffer, starting at index. hasNext
 * compares the two, remove always throws, and the abstract subclasses supply next.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArrayIterator implements Iterator, ListLike {
    public Object[] buffer = EmptyHolder.instance.array;
    public int index;
    public int size;

    @Override public final boolean hasNext() {
        return index < size;
    }

    @Override public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Rebinds the iterator to another array and window in one call; index may start anywhere below
     * size.
     */
    public final void reset(Object[] buffer, int size, int index) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }
}
