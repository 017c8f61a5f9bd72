/*
 * Maps string keys to non-null values, matching keys without regard to case, in an open-addressed
 * hash table with linear probing. keys and values are parallel arrays of length 0 until the first
 * put, then 8, doubling whenever three quarters full. insertionOrder lists occupied slot indexes
 * in the order their keys were added, with -1 marking removed entries. put, get, containsKey and
 * remove all find slots through the same probe sequence, and remove re-inserts the rest of the
 * probe cluster so later lookups still reach every key. The key, value and entry views are created
 * once and cached.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class CaseInsensitiveMap implements Map, MutableMapMarker {
    /**
     * Shared zero-length arrays mark a map that has never held a key; putInternal checks for them
     * by identity and allocates the first table.
     */
    public static final String[] EMPTY_KEYS;

    public static final Object[] EMPTY_VALUES;

    public static final int[] EMPTY_HASHES;

    public Object[] values;

    public KeyEntryView keySetView;

    public ValuesView valuesView;

    public KeyEntryView entrySetView;

    public String[] keys;
    /**
     * Slot indexes in insertion order, with the same length as keys; entries past orderCount are
     * -1, and removals leave -1 holes before it.
     */
    public int[] insertionOrder;
    /**
     * Number of live keys, kept below three quarters of keys.length, so every probe loop meets a
     * null slot and ends.
     */
    public int count;

    /**
     * Number of used positions in insertionOrder, counting the -1 holes left by remove.
     */
    public int orderCount;

    static {
        EMPTY_KEYS = new String[0];
        EMPTY_VALUES = new Object[0];
        EMPTY_HASHES = new int[0];
    }

    public CaseInsensitiveMap() {
        this.keys = CaseInsensitiveMap.EMPTY_KEYS;
        this.values = CaseInsensitiveMap.EMPTY_VALUES;
        this.insertionOrder = CaseInsensitiveMap.EMPTY_HASHES;
    }

    public final int indexOf(String key) {
        // This check also covers the never-used state, where keys has length 0 and the mask below
        // would be -1.
        if (this.count == 0) {
            return -1;
        }

        // The mask works because the length is a power of two, and lookups depend on
        // hashIgnoreCase giving the same value for keys that match under equalsIgnoreCase.
        int n = StringHashing.hashIgnoreCase(key) & (this.keys.length - 1);
        while (true) {
            String[] keys = this.keys;
            String s = keys[n];

            if (s == null) {
                return -1;
            }

            if (s.equalsIgnoreCase(key)) {
                return n;
            }

            n = (n + 1 & keys.length - 1);
        }
    }

    public final Object putInternal(String key, Object value) {
        // Both calls throw NullPointerException for a null key or value, so null is never stored.
        key.getClass();
        value.getClass();

        if (this.keys == CaseInsensitiveMap.EMPTY_KEYS) {
            this.keys = new String[8];
            this.values = new Object[8];

            int[] orderEntries = new int[8];
            for (int i = 0; i < 8; i++) {
                orderEntries[i] = -1;
            }
            this.insertionOrder = orderEntries;
        }

        int hashIndex = StringHashing.hashIgnoreCase(key) & (this.keys.length - 1);
        while (true) {
            String[] keys = this.keys;
            String s = keys[hashIndex];

            if (s == null) {
                // Grows before adding a new key once load reaches 75%: with 8 slots and 6 keys,
                // 6*4 >= 8*3, so the table doubles to 16 before the seventh key goes in.
                if (this.count * 4 >= keys.length * 3) {
                    int newSize = this.keys.length * 2;
                    Object[] oldValues = this.values;
                    int[] oldOrder = this.insertionOrder;
                    int oldOrderSize = this.orderCount;

                    keys = this.keys;
                    this.keys = new String[newSize];
                    this.values = new Object[newSize];

                    int[] orderEntries = new int[newSize];
                    for (int i = 0; i < newSize; i++) {
                        orderEntries[i] = -1;
                    }
                    this.insertionOrder = orderEntries;
                    this.count = 0;
                    this.orderCount = 0;

                    // Re-adds the old entries in insertion order through putInternal, which
                    // rebuilds insertionOrder without holes; the doubled table cannot reach its
                    // own threshold during this replay.
                    for (int i = 0; i < oldOrderSize; i++) {
                        int srcIndex = oldOrder[i];
                        if (srcIndex >= 0) {
                            String migratedKey = keys[srcIndex];
                            if (migratedKey != null) {
                                Object migratedValue = oldValues[srcIndex];
                                migratedValue.getClass();
                                putInternal(migratedKey, migratedValue);
                            }
                        }
                    }
                }

                // The probe restarts from the key's home slot because a resize changes the mask;
                // the key is already known to be absent.
                int freeIndex = StringHashing.hashIgnoreCase(key) & (this.keys.length - 1);
                while (true) {
                    String[] currentKeys = this.keys;
                    if (currentKeys[freeIndex] == null) {
                        break;
                    }
                    freeIndex = (freeIndex + 1 & currentKeys.length - 1);
                }

                int oldOrderSize = this.orderCount;
                // insertionOrder can fill up only through -1 holes, since count stays below its
                // length; compacting drops them so the new slot can be appended. Example: 8
                // positions used, 2 of them -1, compact to 6, then write the new slot at index 6.
                if (oldOrderSize == this.insertionOrder.length && oldOrderSize != 0) {
                    int writeIndex = 0;
                    for (int i = 0; i < oldOrderSize; i++) {
                        int oldSlot = this.insertionOrder[i];
                        if (oldSlot >= 0 && this.keys[oldSlot] != null) {
                            this.insertionOrder[writeIndex++] = oldSlot;
                        }
                    }

                    int rebuiltSize = this.insertionOrder.length;
                    for (int i = writeIndex; i < rebuiltSize; i++) {
                        this.insertionOrder[i] = -1;
                    }
                    oldOrderSize = writeIndex;
                    this.orderCount = writeIndex;
                }

                this.keys[freeIndex] = key;
                this.values[freeIndex] = value;
                int[] order = this.insertionOrder;
                this.orderCount = oldOrderSize + 1;
                order[oldOrderSize] = freeIndex;
                this.count++;
                return null;
            }

            // An existing key keeps its first spelling and its insertion position; only the value
            // changes, and the old value is returned. Putting "a" then "A" leaves one entry whose
            // key is "a".
            if (s.equalsIgnoreCase(key)) {
                Object oldValue = this.values[hashIndex];
                this.values[hashIndex] = value;
                return oldValue;
            }

            hashIndex = (hashIndex + 1 & this.keys.length - 1);
        }
    }

    @Override
    public final void clear() {
        // Capacity is kept; all slots and insertion positions are reset in place.
        if (this.count > 0) {
            String[] keys = this.keys;
            int keysSize = keys.length;
            ArrayHelpers.fillRange(0, keysSize, null, keys);

            Object[] values = this.values;
            int valuesSize = values.length;
            ArrayHelpers.fillRange(0, valuesSize, null, values);

            int[] order = this.insertionOrder;
            Arrays.fill(order, 0, order.length, -1);

            this.count = 0;
            this.orderCount = 0;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        return key instanceof String && this.indexOf((String) key) >= 0;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Null is never stored, so it is never found; only occupied slots are compared.
        if (obj != null && this.count != 0) {
            int valuesSize = this.values.length;
            for (int i = 0; i < valuesSize; i++) {
                if (this.keys[i] != null && Equality.areEqual(this.values[i], obj)) {
                    return true;
                }
            }
            return false;
        }

        return false;
    }

    @Override
    public final Set entrySet() {
        KeyEntryView view = this.entrySetView;
        if (view != null) {
            return view;
        }

        // Flag 0 makes the shared view class act as the entry set; keySet passes 1.
        KeyEntryView newView = new KeyEntryView(this, 0);
        this.entrySetView = newView;

        return newView;
    }

    @Override
    public final boolean equals(Object p0) {
        if (p0 == this) {
            return true;
        }
        // Only another CaseInsensitiveMap with the same count can be equal; each key here is
        // looked up case-insensitively in the other map and the values are compared.
        if (p0 instanceof CaseInsensitiveMap) {
            CaseInsensitiveMap caseInsensitiveMap = (CaseInsensitiveMap) p0;
            if (caseInsensitiveMap.count == this.count) {
                int keysSize = this.keys.length;
                for (int i = 0; i < keysSize; i++) {
                    String key = this.keys[i];
                    if (key != null) {
                        Object value = this.values[i];

                        if (!Equality.areEqual(caseInsensitiveMap.get(key), value)) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        if (key instanceof String) {
            int index = this.indexOf((String) key);
            if (index >= 0) {
                return this.values[index];
            }
        }
        return null;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        int keysSize = this.keys.length;
        for (int i = 0; i < keysSize; i++) {
            String key = this.keys[i];
            if (key != null) {
                int keyHash = StringHashing.hashIgnoreCase(key);
                Object value = this.values[i];
                int valueHash = (value != null) ? value.hashCode() : 0;
                // Summing one term per entry makes the result independent of slot layout and
                // insertion order, and using the case-insensitive key hash keeps it consistent
                // with equals.
                hash += (keyHash ^ valueHash);
            }
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.count == 0;
    }

    @Override
    public final Set keySet() {
        KeyEntryView view = this.keySetView;
        if (view != null) {
            return view;
        }

        KeyEntryView newView = new KeyEntryView(this, 1);
        this.keySetView = newView;

        return newView;
    }

    @Override
    public final Object put(Object key, Object value) {
        // A non-String key fails with ClassCastException.
        return putInternal((String) key, value);
    }

    @Override
    public final void putAll(Map from) {
        from.getClass();
        for (Object entry : from.entrySet()) {
            Map.Entry entryCast = (Map.Entry) entry;
            putInternal((String) entryCast.getKey(), entryCast.getValue());
        }
    }

    @Override
    public final Object remove(Object key) {
        if (key instanceof String) {
            int index = this.indexOf((String) key);
            if (index >= 0) {
                Object removedValue = this.values[index];
                // The key's insertion position becomes a -1 hole instead of shifting later
                // positions, so orderCount is unchanged.
                int insertionOrderSize = this.orderCount;
                for (int i = 0; i < insertionOrderSize; i++) {
                    if (this.insertionOrder[i] == index) {
                        this.insertionOrder[i] = -1;
                        break;
                    }
                }

                this.keys[index] = null;
                this.values[index] = null;
                this.count--;

                // Re-insert the rest of the probe cluster so lookups do not stop at the freed slot.
                int i = index + 1;
                while (true) {
                    i &= this.keys.length - 1;
                    String movedKey = this.keys[i];

                    if (movedKey == null) {
                        return removedValue;
                    }

                    // Each following entry up to the next null slot is lifted out and placed again
                    // from its home slot; count drops and rises, so it ends unchanged. Example: A,
                    // B and C sit in slots 3, 4 and 5 and all hash to 3. Removing A moves B into 3
                    // and C into 4, and the loop stops if slot 6 is empty.
                    Object obj = this.values[i];
                    this.keys[i] = null;
                    this.values[i] = null;
                    this.count--;
                    obj.getClass();
                    int newIndex = StringHashing.hashIgnoreCase(movedKey) & (this.keys.length - 1);
                    while (true) {
                        String[] keys = this.keys;
                        String leastImportantYear = keys[newIndex];
                        if (leastImportantYear == null) {
                            keys[newIndex] = movedKey;
                            this.values[newIndex] = obj;
                            this.count++;
                            break;
                        }
                        if (leastImportantYear.equalsIgnoreCase(movedKey)) {
                            this.values[newIndex] = obj;
                            break;
                        }
                        newIndex = (newIndex + 1 & this.keys.length - 1);
                    }

                    int insertionOrderSize1 = this.orderCount;
                    // The moved key's insertion position is rewritten to its new slot, so its
                    // place in insertionOrder is kept.
                    for (int j = 0; j < insertionOrderSize1; j++) {
                        if (this.insertionOrder[j] == i) {
                            this.insertionOrder[j] = newIndex;
                            break;
                        }
                    }
                    i++;
                }
            }
        }
        // Non-String and absent keys return null.
        return null;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Collection values() {
        ValuesView view = this.valuesView;
        if (view != null) {
            return view;
        }

        ValuesView newView = new ValuesView(this);
        this.valuesView = newView;

        return newView;
    }
}
