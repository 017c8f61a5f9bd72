/*
 * Immutable map with exactly one pair, stored in an array with the key at index 0 and the value at
 * index 1.
 */
package unnamed;

import java.util.Objects;

public final class SingleEntryMap extends ImmutableMapBase {
    public final transient Object[] entries;

    public SingleEntryMap(Object[] entries) {
        super(2);
        this.entries = entries;
    }

    @Override
    public final Object get(Object key) {
        Object obj = null;
        // A null key or a non-matching key returns null. A matching lookup throws
        // NullPointerException if the stored key or value is null.
        if (key != null) {
            Object[] objArr = this.entries;
            Object firstKey = objArr[0];
            Objects.requireNonNull(firstKey);
            if (firstKey.equals(key)) {
                Object obj2 = objArr[1];
                Objects.requireNonNull(obj2);
                obj = obj2;
            }
        }
        if (obj == null) {
            return null;
        }
        return obj;
    }

    @Override
    public final int size() {
        return 1;
    }
}
