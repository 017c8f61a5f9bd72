/*
 * A read-only view of a contiguous range of a PersistentList that maps each index by a fixed
 * offset into the source without copying. A sub-list of a window is a new window over the same
 * source, so nesting never stacks views.
 */
package unnamed;

import java.util.List;

public final class ListWindow extends ReadOnlyList {
    public final PersistentList source;
    public final int offset;
    public final int size;

    public ListWindow(PersistentList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        // Validates the range against the source's size before size is computed; equal bounds give
        // an empty window.
        Preconditions3.checkRangeIndexes(fromIndex, toIndex, source.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        Preconditions3.checkElementIndex(index, this.size);
        return this.source.get(index + this.offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Preconditions3.checkRangeIndexes(fromIndex, toIndex, this.size);
        PersistentList source = this.source;
        int offset = this.offset;
        // Offsets compose: a window at offset 2 asked for subList(1, 3) becomes a window over
        // source from 3 to 5, after the range is checked against this window's size.
        return new ListWindow(source, fromIndex + offset, offset + toIndex);
    }
}
