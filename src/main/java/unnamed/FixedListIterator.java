/*
 * A read-only list iterator over a ColumnFactory that moves a cursor between 0 and a size taken at
 * construction. next reads at the cursor and then advances; previous steps back and then reads.
 * add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class FixedListIterator extends IndexedIteratorBase implements ListIterator {
    /**
     * Fixed at construction, so later changes to the list's size are not seen by hasNext.
     */
    public final int size;
    public final ColumnFactory list;
    public int cursor;

    public FixedListIterator(ColumnFactory list, int index) {
        super(0);
        int size = list.size();
        // The start index is checked against size before any field is set.
        IndexChecks.checkPositionIndex(index, size);
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            // Example with size 3 and cursor 2: next returns element 2 and leaves the cursor at 3,
            // after which hasNext is false.
            Object element = this.elementAt(this.cursor++);
            return element;
        } else {
            IteratorErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public Object previous() {
        if (this.hasPrevious()) {
            // The cursor is decremented before the read, so a next followed by previous returns
            // the same element twice.
            Object element = this.elementAt(--this.cursor);
            return element;
        } else {
            IteratorErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public int previousIndex() {
        // Gives -1 when the cursor is at 0.
        return this.cursor - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
