/*
 * Wraps a map so that reads and counts ignore a null key, while writes go straight to the wrapped
 * map. Entry and key views come through CollectionHelpers.wrapSet with an EntryTransformer.
 * containsValue and hashCode are built on the entry view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyIgnoringMap implements Map {
    public final Map delegate;

    public NullKeyIgnoringMap(Map map) {
        this.delegate = map;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A null key always reports absent, even when the wrapped map holds one.
        return obj != null && this.delegate.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Scans the wrapped entry view and compares each item from next() with obj, using a null
        // check when obj is null and equals otherwise. It stops at the first match.
        TransformingIterator transformingIterator = new IteratorAdapter(entrySet().iterator());
        if (obj == null) {
            do {
                if (!transformingIterator.hasNext()) {
                    return false;
                }
            } while (transformingIterator.next() != null);
        } else {
            do {
                if (!transformingIterator.hasNext()) {
                    return false;
                }
            } while (!obj.equals(transformingIterator.next()));
        }
        return true;
    }

    @Override
    public final Set entrySet() {
        return CollectionHelpers.wrapSet(this.delegate.entrySet(), new EntryTransformer(0));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && ComposeUtils2.mapEquals(obj, this);
    }

    @Override
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // Stored values are cast to List, so a value of another type throws ClassCastException
        // here.
        return (List) this.delegate.get(obj);
    }

    @Override
    public final int hashCode() {
        return CollectionHelpers.setHashCode(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        Map map = this.delegate;
        // A map whose only key is null counts as empty; for example, {null=x} gives true.
        return map.isEmpty() || map.size() == 1 && map.containsKey(null);
    }

    @Override
    public final Set keySet() {
        return CollectionHelpers.wrapSet(this.delegate.keySet(), new EntryTransformer(1));
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // Writes are not filtered, so put(null, v) stores into the wrapped map yet stays hidden
        // from get, containsKey and size.
        return this.delegate.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public final int size() {
        Map map = this.delegate;
        // Subtracts the hidden null-key entry: {null=a, k=b} gives size 1.
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Collection values() {
        // Values, like toString, come straight from the wrapped map, so they still include a null
        // key's value.
        return this.delegate.values();
    }
}
