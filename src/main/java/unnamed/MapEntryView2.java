/*
 * Map.Entry over one slot of a SerializerMap, read through the map's keys and values arrays at a
 * fixed index. It records the map's modCount when created. Every getter and setValue throws
 * ConcurrentModificationException once that count has changed. setValue writes straight into the
 * map's values array and can create that array first.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView2 implements Map.Entry, ScopedMarker {
    public final SerializerMap map;
    public final int index;
    public final int expectedModCount;

    public MapEntryView2(SerializerMap map, int index) {
        this.map = map;
        this.index = index;
        // The snapshot that checkForComodification compares with. A later change to the map makes
        // this entry unusable.
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            // Works with any Map.Entry and compares both key and value with null allowed. The
            // reads can throw when the map has changed.
            if (Objects3.areEqual(entry.getKey(), this.getKey()) && Objects3.areEqual(entry.getValue(), this.getValue())) {
                return true;
            }
        }
        return false;
    }

    public final Object getKey() {
        checkForComodification();
        return map.keys[index];
    }

    public final Object getValue() {
        checkForComodification();
        Object[] values = map.values;
        // Throws a NullPointerException when the map has no values array yet.
        values.getClass();
        return values[index];
    }

    /**
     * Key hash xor value hash, as Map.Entry requires, with 0 standing in for a null key or value.
     */
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    public final Object setValue(Object value) {
        checkForComodification();
        SerializerMap serializerMap = map;
        // Runs before the values array is read, because it may change the map's arrays.
        serializerMap.prepareValues();

        Object[] values = serializerMap.values;
        if (values == null) {
            int length = serializerMap.keys.length;
            if (length < 0) {
                ThrowHelper.throwIllegalArgument("capacity must be non-negative.");
                return null;
            }
            // The values array is created with the same length as keys, so index is valid in both.
            values = new Object[length];
            serializerMap.values = values;
        }
        Object oldValue = values[index];
        values[index] = value;
        return oldValue;
    }

    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
