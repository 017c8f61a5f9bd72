/*
 * Key iterator over a MapBackedSet's backing map. It remembers the key last returned so that
 * remove can delete that key from the map.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeyIterator implements Iterator, ListLike {
    public Object lastKey;
    public final Iterator keyIterator;
    public final MapBackedSet map;

    public MapKeyIterator(MapBackedSet set) {
        this.map = set;
        keyIterator = set.map.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keyIterator.hasNext();
    }

    @Override
    public final Object next() {
        Object key = keyIterator.next();
        // The last key is kept so that remove knows which map entry to delete.
        lastKey = key;
        return key;
    }

    @Override
    public final void remove() {
        Object key = lastKey;
        if (key != null) {
            map.map.remove(key);
            // Clearing the key makes a second remove without a new next fail with "next() has not
            // been called".
            lastKey = null;
        } else {
            Preconditions.illegalState("next() has not been called");
        }
    }
}
