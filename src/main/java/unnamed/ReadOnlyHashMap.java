/*
 * Read-only Map built from a root Node and a stored size. Lookups hash the key, with 0 for null,
 * and ask the root. without returns a new map built from Node.update's result, while every
 * standard mutator throws. The entry set, key set and values views are thin wrappers built per
 * call with a mode flag, and equals, hashCode and toString all work through the entry set.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ReadOnlyHashMap implements Map, CacheMarker {

    public static final ReadOnlyHashMap EMPTY = new ReadOnlyHashMap(Node.EMPTY, 0);

    public final Node root;

    /**
     * without keeps this in step with root by adding result.size to it.
     */
    public final int size;

    public ReadOnlyHashMap(Node root, int size) {
        this.root = root;
        this.size = size;
    }

    public EntryIterator2 entryIterator() {
        return new EntryIterator2(this);
    }

    public MapBuilder builder() {
        return entryIterator();
    }

    /**
     * Returns this unchanged when update yields null. Otherwise the new map takes result.buffer as
     * its root and adjusts the size by result.size, so size 5 with result.size -1 gives 4. This
     * map's final fields stay as they were.
     */
    public final ReadOnlyHashMap without(Object key, Updater2 p) {
        // Null keys hash to 0 here, as in containsKey and get, so all three methods treat a null
        // key the same way.
        int keyHash = key == null ? 0 : key.hashCode();
        BufferedJsonWriter result = root.update(keyHash, 0, key, p);
        return result == null ? this : new ReadOnlyHashMap((Node) result.buffer, size + result.size);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        int keyHash = key == null ? 0 : key.hashCode();
        return root.containsKey(keyHash, 0, key);
    }

    @Override
    public boolean containsValue(Object value) {
        // Linear scan comparing values with ErrorHandler.areEqual. An empty map returns false
        // without creating an iterator.
        Set es = entrySet();
        if (es.isEmpty()) {
            return false;
        } else {
            Iterator i = es.iterator();
            Map.Entry e;
            do {
                if (!i.hasNext()) {
                    return false;
                }
                e = (Map.Entry) i.next();
            } while (!ErrorHandler.areEqual(e.getValue(), value));
            return true;
        }
    }

    @Override
    public Object get(Object key) {
        int keyHash = key == null ? 0 : key.hashCode();
        return root.get(keyHash, 0, key);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map m) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Set entrySet() {
        // entrySet and keySet share KeySet and are told apart by mode 0 or 1. Each call builds a
        // new view over this map.
        return new KeySet(this, 0);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final Collection values() {
        return new ValuesCollection(1, this);
    }

    @Override
    public final Set keySet() {
        return new KeySet(this, 1);
    }

    @Override
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map)) {
            return false;
        }
        Map that = (Map) o;
        // Sizes must match first. Then each of the other map's entries must be found here with an
        // equal value.
        if (size != that.size()) {
            return false;
        }
        for (Map.Entry e : (Iterable<Map.Entry>) that.entrySet()) {
            if (e == null) {
                return false;
            }
            Object k = e.getKey();
            Object v = e.getValue();
            Object cv = this.get(k);
            // A null from get is ambiguous, so containsKey separates a key mapped to null from an
            // absent key. If the other map holds {a=null}, this map must also contain a.
            if (!ErrorHandler.areEqual(v, cv) || cv == null && !containsKey(k)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // Joins the entries between braces with ", " separators, rendering each one through a
        // DispatchAction bound to this map.
        return ListOperations.joinToString(
                entrySet(),
                ", ",
                "{",
                "}",
                new DispatchAction(1, this),
                24
        );
    }
}
