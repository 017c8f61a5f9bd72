/*
 * Read-only list view over every other slot of an array of alternating pairs, starting at offset
 * and holding length elements.
 */
package unnamed;

import java.util.Objects;

public final class EntryList extends ColumnFactory {
    public final transient int offset;
    public final transient int length;

    public final transient Object[] entries;

    public EntryList(Object[] entries, int offset, int i) {
        this.entries=entries;
        this.offset = offset;
        this.length = i;
    }

    @Override
    public Object get(int i) {
        // The index is checked against length before the array read; with offset 1, index 2 reads
        // entries[5].
        Preconditions.checkElementIndex(i, this.length);
        // entries are stored as key/value pairs; offset selects keys or values
        final Object e = this.entries[i * 2 + this.offset];
        // A null slot throws instead of being returned.
        Objects.requireNonNull(e);
        return e;
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public boolean isImmutable() {
        return true;
    }
}
