/*
 * Walks one of five kinds of source through a single Iterator. Kind 0 walks a ReadOnlyList, kind 1
 * an Object array, kind 3 the values of a SparseCollection, and any other kind the children of a
 * ViewGroup. Kind 2 wraps another Iterator and yields IndexedItem pairs of position and value. The
 * index field is the shared cursor: for the positional kinds it is the next slot to read, and for
 * kind 2 it counts the items handed out. Only the ViewGroup kind supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class MultiIterator implements Iterator, ListLike {
    /**
     * Next position to read; for kind 2 it equals the number of items returned so far.
     */
    public int index;
    public final int kind;
    public final Object source;

    public MultiIterator(Object[] array) {
        super();
        this.kind = 1;
        // Rejects a null array with NullPointerException at construction instead of on first use.
        array.getClass();
        this.source = array;
    }

    @Override
    public final boolean hasNext() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return this.index < ((ReadOnlyList) source).getSize();
            case 1:
                return this.index < ((Object[]) source).length;
            case 2:
                return ((Iterator) source).hasNext();
            case 3:
                return this.index < ((SparseCollection) source).size();
            default:
                return this.index < ((ViewGroup) source).getChildCount();
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object next = null;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Checks bounds first so that reading past the end fails through IteratorErrors
                // rather than inside the list's own get.
                if (hasNext()) {
                    next = ((ReadOnlyList) source).get(this.index++);
                } else {
                    IteratorErrors.noSuchElement();
                }
                return next;
            case 1:
                try {
                    next = ((Object[]) source)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // The post-increment already ran, so index is stepped back to stay at the
                    // length; for example, with length 2 a third call moves index from 2 to 3, and
                    // it is set back to 2.
                    this.index--;
                    Unreachable.throwNoSuchElement(e.getMessage());
                }
                return next;
            case 2:
                {
                    int position = this.index;
                    this.index = position + 1;
                    // A negative position means index wrapped past Integer.MAX_VALUE, which is
                    // reported as an index overflow.
                    if (position < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    Object value = ((Iterator) source).next();
                    // The first call yields position 0 with the wrapped iterator's first value,
                    // the next yields position 1, and so on.
                    return new IndexedItem(position, value);
                }
            case 3:
                // No bounds check here, so calling next past size hands the index straight to
                // valueAt.
                return ((SparseCollection) source).valueAt(this.index++);
            default:
                {
                    View child = ((ViewGroup) source).getChildAt(this.index++);
                    // getChildAt returns null for an index out of range, turned here into
                    // IndexOutOfBoundsException; index has already advanced by then.
                    if (child == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return child;
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ((ViewGroup) this.source).removeViewAt(--this.index);
                return;
        }
    }

    /**
     * Takes any kind with no null check; the source must match the type that kind's branches cast
     * to.
     */
    public MultiIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public MultiIterator(Iterator iterator) {
        super();
        this.kind = 2;
        iterator.getClass();
        this.source = iterator;
    }
}
