/*
 * Map entry bound to one key of a CompactMap, remembering the index where that key was found.
 * Because the map can change, each access re-checks the index and searches again when it is stale.
 * When the map has a delegate map, reads and writes go straight to that delegate.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView extends MapEntryBase {
    public final CompactMap map;
    public final Object key;

    public int index;

    public MapEntryView(CompactMap map, int index) {
        super(false, 1);
        this.map = map;
        Object absent = CompactMap.ABSENT;
        this.key = map.keys()[index];
        this.index = index;
    }

    public final void refreshIndex() {
        // The index is stale when it is -1, out of range, or the slot now holds a different key.
        // indexOf then returns -1 if the key is gone.
        if (this.index == -1 || this.index >= map.size() || !ParcelUtils2.equalsNullable(this.key, this.map.keys()[this.index])) {
            Object absent = CompactMap.ABSENT;
            this.index = this.map.indexOf(this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map backing = this.map.delegateOrNull();
        if (backing != null) {
            return backing.get(this.key);
        }
        this.refreshIndex();
        return this.index == -1 ? null : this.map.values()[this.index];
    }

    @Override
    public final Object setValue(Object value) {
        Map backing = this.map.delegateOrNull();
        if (backing != null) {
            return backing.put(key, value);
        }
        this.refreshIndex();
        // If the key was removed, setValue re-inserts it through put and returns null, because no
        // earlier value is visible.
        if (this.index == -1) {
            this.map.put(key, value);
            return null;
        }

        Object old = this.map.values()[this.index];
        this.map.values()[this.index] = value;
        return old;
    }
}
