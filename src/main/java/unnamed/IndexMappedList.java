/*
 * Mutable list view over an ArrayList that translates each index through IndexMapping before
 * touching the backing list; size and clear go straight through to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class IndexMappedList extends MutableListBase {
    public final ArrayList backingList;

    public IndexMappedList(ArrayList list) {
        super(0);
        this.backingList = list;
    }

    @Override
    public final void add(int index, Object element) {
        // Insertion maps with positionIndex while get, set and removeAt map with elementIndex, so
        // an insert position and an element position can be translated differently.
        this.backingList.add(IndexMapping.positionIndex(index, this), element);
    }

    @Override
    public final int getSize() {
        return this.backingList.size();
    }

    @Override
    public final void clear() {
        this.backingList.clear();
    }

    @Override
    public final Object removeAt(int index) {
        return this.backingList.remove(IndexMapping.elementIndex(index, this));
    }

    @Override
    public final Object get(int index) {
        return this.backingList.get(IndexMapping.elementIndex(index, this));
    }

    @Override
    public final Iterator iterator() {
        // Both no-argument iterators start at index 0; listIterator(int) starts at the caller's
        // index.
        return new MappedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new MappedListIterator(this, 0);
    }

    @Override
    public final Object set(int index, Object element) {
        return this.backingList.set(IndexMapping.elementIndex(index, this), element);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new MappedListIterator(this, index);
    }
}
