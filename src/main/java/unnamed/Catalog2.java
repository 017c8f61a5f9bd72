package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps its keys in the order they were first put: the avatar item registry (item key
 * to pack entry), the catalog grouped by rarity, argument and property maps.
 */
public class Catalog2<K, V> extends LinkedHashMap<K, V> {
    public Catalog2() {
        super();
    }

    public Catalog2(int initialCapacity) {
        super(initialCapacity);
    }

    public Catalog2(Map<? extends K, ? extends V> source) {
        super(source);
    }

    /** Stores value under key, replacing what was there. */
    public final void register(K key, V value) {
        put(key, value);
    }

    /** Whether a value is stored under key. */
    public final boolean contains(Object key) {
        return containsKey(key);
    }

    /** The value stored under key, or null. */
    public final V lookup(Object key) {
        return get(key);
    }

    /** The filled map, read-only from here on (as a buildMap block hands it out). */
    public final Map<K, V> build() {
        return java.util.Collections.unmodifiableMap(this);
    }
}
