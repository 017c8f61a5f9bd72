/*
 * Multimap over a caller-supplied map from keys to value collections, which must be empty at
 * construction. The asMap and key-set views choose a navigable, sorted or plain wrapper according
 * to the map's runtime type. New value collections come from collectionFactory as lists.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class ListMultimapImpl extends g1 implements Serializable {
    /**
     * All three fields are transient, so default Java serialization writes none of them.
     */
    public final transient Map map;
    public transient hd8 collectionFactory;
    /**
     * Total value count; clearMap resets it to 0 together with the map.
     */
    public transient int totalSize;

    public ListMultimapImpl(Map map) {
        super(0);
        // The backing map must start empty; the result of the emptiness check goes to ej3.f.
        ej3.f(map.isEmpty());
        this.map = map;
    }

    @Override
    public final Map createAsMap() {
        Map map = this.map;
        if (map instanceof NavigableMap) {
            return new w0(this, (NavigableMap) this.map);
        }
        if (map instanceof SortedMap) {
            return new z0(this, (SortedMap) this.map);
        }
        return new MultimapAsMap(this, this.map, 0);
    }

    @Override
    public final Set createKeySet() {
        Map map = this.map;
        if (map instanceof NavigableMap) {
            return new NavigableMapKeySet(this, (NavigableMap) this.map);
        }
        if (map instanceof SortedMap) {
            return new a1(this, (SortedMap) this.map);
        }
        return new v0(this, this.map);
    }

    public final void clearMap() {
        // Each collection is cleared before the map, so a view still holding one sees it empty.
        for (Collection collection : (Collection<Collection>) this.map.values()) {
            collection.clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }

    public final Collection createCollection() {
        // collectionFactory is not set by the constructor and must be assigned before this runs;
        // what it returns must be a List.
        return (List) this.collectionFactory.get();
    }
}
