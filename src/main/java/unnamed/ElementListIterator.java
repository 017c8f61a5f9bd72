/*
 * Walks an ImmutableArrayList forwards and backwards through a cursor that sits between elements.
 * The size is read once in the constructor, and add and set are unsupported.
 */
package unnamed;

import java.util.ListIterator;

public final class ElementListIterator
        extends BaseIterator
        implements ListIterator {
    public final ImmutableArrayList list;
    public int cursor;
    public final int size;

    public ElementListIterator(ImmutableArrayList list, int i) {
        super(1);

        int size = list.size();

        // The start index may be anywhere from 0 to size inclusive, so a cursor equal to size
        // starts past the last element.
        IndexChecks.checkPosition(i, size);

        this.size = size;
        this.cursor = i;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        int i = this.cursor;
        int i2 = this.size;

        return i < i2;
    }

    @Override
    public final boolean hasPrevious() {
        int i = this.cursor;

        return i > 0;
    }

    @Override
    public final Object next() {
        boolean available = hasNext();

        if (!available) {
            // Past the end, Assertions.fail is called; null is returned only if that call returns.
            Assertions.fail();
            return null;
        }

        int i = this.cursor;
        Object element = elementAt(i);

        this.cursor = i + 1;

        return element;
    }

    @Override
    public final int nextIndex() {
        int i = this.cursor;

        return i;
    }

    @Override
    public final Object previous() {
        boolean available = hasPrevious();

        if (!available) {
            Assertions.fail();
            return null;
        }

        // previous reads the element just before the cursor and then moves the cursor onto it, so
        // next followed by previous returns the same element. With size 3 and cursor 3, it returns
        // index 2 and leaves the cursor at 2.
        int i = this.cursor - 1;
        Object element = elementAt(i);
        int i2 = this.cursor - 1;

        this.cursor = i2;

        return element;
    }

    @Override
    public final int previousIndex() {
        int i = this.cursor - 1;

        // At cursor 0 this returns -1.
        return i;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
