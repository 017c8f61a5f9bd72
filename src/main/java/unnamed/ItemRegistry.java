package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.Map;

/**
 * The callers' name for androidx.collection.MutableScatterMap, which is final: each called member
 * is handed on to a real map. Some callers probe the open-addressing table by hand, so its arrays
 * (metadata, also read as control, keys and values) and capacity are mirrored in public fields
 * after every change that may grow the table.
 */
public final class ItemRegistry {
    /** The shared empty list that callers take where a filtered list would stay empty. */
    public static final ItemList empty = ItemLists.EMPTY;

    public final MutableScatterMap<Object, Object> map;
    public long[] metadata;
    public long[] control;
    public Object[] keys;
    public Object[] values;
    public int capacity;

    public ItemRegistry() {
        this(6);
    }

    public ItemRegistry(int initialCapacity) {
        this.map = new MutableScatterMap<>(initialCapacity);
        sync();
    }

    private void sync() {
        this.metadata = map.metadata;
        this.control = map.metadata;
        this.keys = map.keys;
        this.values = map.values;
        this.capacity = map.getCapacity();
    }

    public final Object get(Object key) {
        return map.get(key);
    }

    public final Object itemsFor(Object key) {
        return map.get(key);
    }

    public final Object put(Object key, Object value) {
        Object previous = map.put(key, value);
        sync();
        return previous;
    }

    public final void set(Object key, Object value) {
        map.set(key, value);
        sync();
    }

    public final void add(Object key, Object value) {
        set(key, value);
    }

    public final Object remove(Object key) {
        return map.remove(key);
    }

    public final Object removeValueAt(int index) {
        return map.removeValueAt(index);
    }

    public final void clear() {
        map.clear();
    }

    public final boolean isEmpty() {
        return map.isEmpty();
    }

    public final boolean isNotEmpty() {
        return map.isNotEmpty();
    }

    public final int getSize() {
        return map.getSize();
    }

    /** A read view of the entries, as the message formatters take their arguments. */
    public final Map<Object, Object> asMap() {
        return map.asMap();
    }

    public final Map<Object, Object> toMap() {
        return map.asMap();
    }

    public final Map<Object, Object> build() {
        return map.asMap();
    }
}
