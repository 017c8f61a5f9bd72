/*
 * Live key set over a SerializerMap: size, membership, clearing, iteration and removals act on the
 * map itself, while adding keys is refused. remove, removeAll and retainAll call checkMutable
 * before changing anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class KeySetView<K> extends CollectionBase<K> {
    public final SerializerMap<K, ?> map;

    public KeySetView(SerializerMap<K, ?> map) {
        super(0);
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<?> collection) {
        // A null collection throws NullPointerException before the unsupported-operation error.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return map.count;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iterates the map's keys directly, so it reflects the map's current contents.
        return new KeyIterator(map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        SerializerMap<K, ?> as = this.map;
        as.checkMutable();
        // A negative index means the key is absent; the map is left untouched and false is
        // returned.
        int h = as.indexOfKey(obj);
        if (h < 0) {
            return false;
        }
        as.removeAt(h);
        return true;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.retainAll(collection);
    }
}
