/*
 * Walks an array-backed map's keys or values, or an array-backed set's elements, by position from
 * 0 up to a size captured at construction. remove deletes the last returned element through the
 * container and steps both the position and the size back by one, so iteration continues with
 * whatever now sits at that position. Elements added through the container during iteration are
 * not visited.
 */
package unnamed;

import java.util.Iterator;

// kind 0 iterates map keys, kind 1 map values, kind 2 set elements
public final class IndexedIterator implements Iterator, ListLike {
    public boolean canRemove;
    public int index;
    public int size;
    public int kind;
    public Object source;

    public IndexedIterator(ArrayBackedMap source, int kind) {
        this.kind = kind;
        this.source = source;
        this.size = source.size;
    }

    public IndexedIterator(ArrayBackedSet source) {
        this.kind = 2;
        this.source = source;
        this.size = source.size;
    }

    public IndexedIterator(int size) {
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        // size is a snapshot and is not read from the container again.
        return this.index < this.size;
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            int index = this.index;
            int kind = this.kind;
            Object elementData = this.source;
            Object element;
            switch (kind) {
                case 0:
                    element = ((ArrayBackedMap) elementData).keyAt(index);
                    break;
                case 1:
                    element = ((ArrayBackedMap) elementData).valueAt(index);
                    break;
                default:
                    element = ((ArrayBackedSet) elementData).elements[index];
            }

            this.index++;
            // Allows exactly one remove for this element; remove clears the flag again.
            this.canRemove = true;
            return element;
        } else {
            Assertions.noSuchElement();
            return null;
        }
    }

    @Override
    public void remove() {
        if (this.canRemove) {
            // Example: after next returned the element at position 2, index is 3; remove deletes
            // position 2, sets index back to 2 and lowers size from n to n - 1.
            int removeIndex = this.index - 1;
            this.index = removeIndex;
            int kind = this.kind;
            Object container = this.source;
            switch (kind) {
                case 0:
                    ((ArrayBackedMap) container).removeAt(removeIndex);
                    break;
                case 1:
                    ((ArrayBackedMap) container).removeAt(removeIndex);
                    break;
                default:
                    ((ArrayBackedSet) container).removeAt(removeIndex);
            }

            this.size--;
            this.canRemove = false;
        } else {
            // Calling remove before any next, or twice in a row, throws instead of deleting.
            Preconditions2.throwIllegalState("Call next() before removing an element.");
        }
    }
}
