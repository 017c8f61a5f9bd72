/*
 * Read-only list view of a CompactMap's entries whose size follows the map's size.
 */
package unnamed;

import java.util.Objects;

import java.util.AbstractMap;

public final class MapEntryList extends ColumnFactory {
    public final CompactMap map;

    public MapEntryList(CompactMap source) {
        this.map = source;
    }

    @Override
    public final Object get(int index) {
        CompactMap owner = this.map;
        // Index must be below the map's size; the check runs before the array is read.
        Checks.checkElementIndex(index, owner.size);
        Object[] map = owner.keysAndValues;
        // Keys and values alternate, so entry 3 reads slots 6 and 7; a new immutable entry is
        // built on each call.
        Object key = map[index * 2];
        Objects.requireNonNull(key);
        Object value = map[index * 2 + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final boolean isView() {
        return true;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
