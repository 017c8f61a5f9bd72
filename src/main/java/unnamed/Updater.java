/*
 * A persistent map from CompositionLocal keys to Mapper values, built on ReadOnlyHashMap's trie
 * root and size. putEntry returns a new map rather than changing this one. Lookups reject keys and
 * values of other types up front instead of passing them down. The many Map default methods route
 * to the interface defaults, which rest on the map's own operations such as get and containsKey.
 */
package unnamed;

import java.util.Map;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class Updater extends ReadOnlyHashMap implements MapMarker, ComposeContentSource, Map {
    /**
     * Shared empty map: the empty root node with size 0.
     */
    public static final Updater EMPTY2 = new Updater(Node.EMPTY, 0);

    @Override
    public final EntryIterator2 entryIterator() {
        // Both iterator methods build the same kind of entry iterator bound to this map, with map
        // set explicitly after construction.
        EntryIteratorImpl iterator = new EntryIteratorImpl(this);
        iterator.map = this;
        return iterator;
    }

    @Override
    public final MapBuilder iterator() {
        EntryIteratorImpl iterator = new EntryIteratorImpl(this);
        iterator.map = this;
        return iterator;
    }

    @Override
    public Object compute(Object key, BiFunction function) {
        return Map.super.compute(key, function);
    }

    @Override
    public Object computeIfAbsent(Object key, Function function) {
        return Map.super.computeIfAbsent(key, function);
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction function) {
        return Map.super.computeIfPresent(key, function);
    }

    public final Updater putEntry(androidx.compose.runtime.CompositionLocal key, Mapper value) {
        int keyHash = key.hashCode();
        // root.put returns null when nothing changed, and then this map itself is returned;
        // otherwise result.buffer becomes the new root and size grows by result.size, so a result
        // size of 1 on a 3-entry map gives 4.
        BufferedJsonWriter result = this.root.put(keyHash, 0, key, value);
        if (result == null) {
            return this;
        } else {
            return new Updater((Node) result.buffer, this.size + result.size);
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key of any other type, including null, can never be present, so the check stops here.
        if (!(key instanceof androidx.compose.runtime.CompositionLocal)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.CompositionLocal) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof Mapper)) {
            return false;
        }
        return super.containsValue((Mapper) value);
    }

    @Override
    public void forEach(BiConsumer consumer) {
        Map.super.forEach(consumer);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof androidx.compose.runtime.CompositionLocal)) {
            return null;
        }
        return (Mapper) super.get((androidx.compose.runtime.CompositionLocal) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof androidx.compose.runtime.CompositionLocal)) {
            return defaultValue;
        }
        // The interface default returns get's value when it is non-null or when the key is
        // present, and otherwise defaultValue.
        return (Mapper) Map.super.getOrDefault((androidx.compose.runtime.CompositionLocal) key, (Mapper) defaultValue);
    }

    @Override
    public Object merge(Object key, Object value, BiFunction function) {
        return Map.super.merge(key, value, function);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        return Map.super.putIfAbsent(key, value);
    }

    @Override
    public boolean remove(Object key, Object value) {
        return Map.super.remove(key, value);
    }

    @Override
    public Object replace(Object key, Object value) {
        return Map.super.replace(key, value);
    }

    @Override
    public void replaceAll(BiFunction function) {
        Map.super.replaceAll(function);
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return Map.super.replace(key, oldValue, newValue);
    }

    @Override
    public final Object readValue(androidx.compose.runtime.CompositionLocal key) {
        // Reading a local goes through CompositionLocalMaps.read rather than get.
        return CompositionLocalMaps.read(this, key);
    }

    public Updater(Node root, int size) {
        super(root, size);
    }
}
