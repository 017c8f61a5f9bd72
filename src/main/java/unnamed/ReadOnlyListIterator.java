/*
 * Two-way list iterator over a ReadOnlyList whose cursor sits between elements. next returns the
 * element at the cursor and moves past it; previous steps back and returns that element. add and
 * set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends AbstractIterator implements ListIterator {
    public int index;
    public final ReadOnlyList list;
    public final int size;

    public ReadOnlyListIterator(ReadOnlyList list, int i) {
        super(0);
        this.list = list;
        int iSize = list.size();
        // A start equal to size is allowed and places the cursor after the last element; anything
        // below 0 or above size is rejected.
        if (i < 0 || i > iSize) {
            ThrowHelper.throwIndexOutOfBounds(SplitLayoutDefaults.badPositionIndex(i, iSize, "index"));
            // Ends this path for the compiler; if it were reached it would raise a
            // NullPointerException.
            throw null;
        }
        // Size is read once here, so hasNext does not see later changes to the list's size.
        this.size = iSize;
        this.index = i;
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override // java.util.ListIterator
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            NoSuchElementHelper.throwNoSuchElement();
            return null;
        }
        // From index 2, next returns element 2 and leaves index at 3; previous would then return
        // element 2 again.
        int i = this.index;
        this.index = i + 1;
        return getElement(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            NoSuchElementHelper.throwNoSuchElement();
            return null;
        }
        int i = this.index - 1;
        this.index = i;
        return getElement(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
