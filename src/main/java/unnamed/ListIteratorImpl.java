/*
 * ListIterator over a backing List, with two cursor conventions chosen by kind. With kind 0 the
 * cursor holds the index of the element last returned by next, starting at index − 1. With any
 * other kind it holds the index of the next element to return, starting at index. Every method
 * reads and writes the list directly and keeps no count of its own, so changes made to the list
 * from outside shift what the cursor points at.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ListIteratorImpl implements ListIterator<Object>, ListLike {
    public final List list;
    public int cursor;
    public final int kind;

    /**
     * In both modes index is the position of the first element next() returns; e.g. index 2 gives
     * cursor 1 for kind 0 and cursor 2 otherwise.
     */
    public ListIteratorImpl(int index, int kind, List list) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                this.list = list;
                this.cursor = index;
                return;
            default:
                this.list = list;
                this.cursor = index - 1;
                return;
        }
    }

    @Override
    public void add(Object element) {
        switch (this.kind) {
            case 0:
                // Inserts just after the last returned element and moves the cursor onto the new
                // one, so next() skips it; e.g. cursor 1 inserts at 2 and leaves cursor at 2.
                list.add(++cursor, element);
                return;
            default:
                list.add(cursor, element);
                ++cursor;
                return;
        }
    }

    @Override
    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                // In this mode the next index is cursor + 1, so it must stay below size.
                return cursor < list.size() - 1;
            default:
                return cursor < list.size();
        }
    }

    @Override
    public boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                return cursor >= 0;
            default:
                return cursor > 0;
        }
    }

    @Override
    public Object next() {
        Object element = null;
        switch (this.kind) {
            case 0:
                // Pre-increment leaves the cursor on the element just returned, which keeps the
                // kind 0 convention.
                element = list.get(++cursor);
                break;
            default:
                // Post-increment returns the element at the cursor and moves the cursor past it.
                element = list.get(cursor++);
                break;
        }
        return element;
    }

    @Override
    public int nextIndex() {
        switch (this.kind) {
            case 0:
                return cursor + 1;
            default:
                return cursor;
        }
    }

    @Override
    public Object previous() {
        Object element = null;
        switch (this.kind) {
            case 0:
                // Returns the element under the cursor, then steps the cursor back one.
                element = list.get(cursor--);
                break;
            default:
                element = list.get(--cursor);
                break;
        }
        return element;
    }

    @Override
    public int previousIndex() {
        switch (this.kind) {
            case 0:
                return cursor;
            default:
                return cursor - 1;
        }
    }

    @Override
    public void remove() {
        switch (this.kind) {
            case 0:
                // Removes the element under the cursor and steps back, so the next call to next()
                // returns the element that slid into its place.
                list.remove(cursor);
                --cursor;
                return;
            default:
                // Removes the element just before the cursor, which is the one next() last
                // returned, and the cursor moves back with it.
                list.remove(--cursor);
                return;
        }
    }

    @Override
    public void set(Object element) {
        switch (this.kind) {
            case 0:
                list.set(cursor, element);
                return;
            default:
                list.set(cursor, element);
                return;
        }
    }
}
