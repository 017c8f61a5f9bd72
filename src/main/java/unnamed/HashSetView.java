/*
 * Set view over a CountingMap: iteration goes through EntryIterator on the map, and size reads the
 * map's size field, so the view follows later changes to the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class HashSetView extends AbstractSet {
    public final CountingMap backingMap;

    public HashSetView(CountingMap map) {
        super();
        this.backingMap = map;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.backingMap);
    }

    @Override
    public final int size() {
        return this.backingMap.size;
    }
}
