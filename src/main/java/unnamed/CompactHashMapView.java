/*
 * Backs both the entry-set and the key-set view of a CompactMap, chosen by mode: 0 gives entries
 * and any other value gives keys. Each operation first asks the map for delegate(). When that
 * returns a map, the call goes to that map's entrySet or keySet; otherwise the view works directly
 * on the compact key, value and entry arrays. clear and size are the same in both modes and act on
 * the whole map.
 */
package unnamed;

import java.util.Objects;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class CompactHashMapView extends AbstractSet {
    public final int mode;
    public final CompactMap map;

    public CompactHashMapView(CompactMap compactMap, int i) {
        super();
        this.mode = i;
        this.map = compactMap;
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                break;
            default:
                this.map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                CompactMap compactMap = this.map;
                Map map = compactMap.delegate();
                if (map != null) {
                    return map.entrySet().contains(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = compactMap.indexOf(entry.getKey());
                    // Matches only when the key is present and its stored value equals the entry's
                    // value, so an entry with the right key but a different value is not
                    // contained.
                    return index != -1 && Equality.equal(compactMap.valueArray()[index], entry.getValue());
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                Map map = this.map.delegate();
                // Iterator kind 1 serves the entry view here, and kind 0 serves the key view
                // below.
                return map != null ? map.entrySet().iterator() : new CompactMapIterator(this.map, 1);
            default:
                Map map2 = this.map.delegate();
                return map2 != null ? map2.keySet().iterator() : new CompactMapIterator(this.map, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                CompactMap compactMap = this.map;
                Map map = compactMap.delegate();
                if (map != null) {
                    return map.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // The lookup needs the allocated table, which requireNonNull checks below;
                    // while allocation is still needed, remove returns false without searching.
                    if (!compactMap.needsAllocation()) {
                        int mask = compactMap.hashMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object obj2 = compactMap.table;
                        Objects.requireNonNull(obj2);
                        int index = HashTables.remove(key, value, mask, obj2, compactMap.entryArray(), compactMap.keyArray(), compactMap.valueArray());
                        // An index of -1 means no slot matched both key and value, so the method
                        // falls through to false.
                        if (index != -1) {
                            // moveLastEntry(index, mask) runs before count is decremented, so
                            // count still covers the last entry during the move.
                            compactMap.moveLastEntry(index, mask);
                            compactMap.count--;
                            compactMap.metadata += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                CompactMap compactMap2 = this.map;
                Map map2 = compactMap2.delegate();
                if (map2 != null) {
                    return map2.keySet().remove(obj);
                }
                // removeKey returns the NOT_FOUND sentinel when the key is absent, so a reference
                // comparison tells whether a key was removed.
                return compactMap2.removeKey(obj) != CompactMap.NOT_FOUND;
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
