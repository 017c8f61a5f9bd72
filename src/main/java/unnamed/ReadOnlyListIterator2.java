/*
 * A ListIterator over a ReadOnlyList whose cursor sits between elements. next returns the element
 * at the cursor and then advances; previous steps back and then returns. add and set throw
 * UnsupportedOperationException. The size is captured at construction, so hasNext compares against
 * that value, not the list's current size.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator2 extends BaseIterator implements ListIterator {
    public final int size;
    public int cursor;
    public final ReadOnlyList list;

    public ReadOnlyListIterator2(ReadOnlyList readOnlyList, int i) {
        super(3);
        int iSize = readOnlyList.size();
        // A start index equal to the size puts the cursor after the last element; anything outside
        // 0 to size is rejected.
        if (i < 0 || i > iSize) {
            ThrowHelper.throwIndexOutOfBounds(Messages.indexOutOfBounds(i, iSize, "index"));
            throw null;
        }
        this.size = iSize;
        this.cursor = i;
        this.list = readOnlyList;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return elementAt(i);
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Example: from cursor 2, previous moves to 1 and returns element 1, so a following
            // next returns that same element again.
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
