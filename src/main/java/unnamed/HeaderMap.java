/*
 * Builds a read-only multimap from names to string lists, backed by parallel arrays and a hash
 * table of chained indices. The constructor copies each value list into names and values, then
 * links every index into buckets and nextIndex. findValues hashes a name, masks it to a bucket and
 * walks that chain until it reaches -1. In case-insensitive mode the entries are first gathered in
 * a ValueListMap, where lists for a repeated key are concatenated, and both hashing and name
 * comparison ignore case. The lookup, equality and iteration methods read these arrays, which this
 * class does not write after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class HeaderMap implements NamedValues {
    public final boolean caseInsensitive;
    public final String[] names;
    /**
     * Head index for each bucket, or -1 for an empty bucket; the mask hashKey & (length - 1) only
     * spreads keys over every bucket when this length is a power of two.
     */
    public final int[] buckets;
    /**
     * For each entry index, the next index in the same bucket, or -1 at the end of the chain.
     */
    public final int[] nextIndex;
    /**
     * Copied value lists, parallel to names, so values[i] belongs to names[i].
     */
    public final List[] values;
    /**
     * Number of stored entries; after case-insensitive merging it can be smaller than the input
     * map's size.
     */
    public final int size;

    public HeaderMap(boolean caseInsensitive, Map map) {
        // Throws NullPointerException for a null map before any field is assigned.
        map.getClass();
        this.caseInsensitive = caseInsensitive;
        // An empty map gives zero-length arrays; size 0 then makes findValues return null before
        // it indexes the empty buckets array.
        if (map.isEmpty()) {
            this.size = 0;
            this.names = new String[0];
            this.values = new List[0];
            this.buckets = new int[0];
            this.nextIndex = new int[0];
            return;
        }
        if (!caseInsensitive) {
            this.size = map.size();
            this.names = new String[map.size()];
            this.values = new List[map.size()];
            int size = ToolbarAdapter.tableSizeFor(map.size());
            int[] table = new int[size];
            for (int i = 0; i < size; i++) {
                table[i] = -1;
            }
            this.buckets = table;
            int[] chain = new int[this.size];
            for (int i2 = 0; i2 < this.size; i2++) {
                chain[i2] = -1;
            }
            this.nextIndex = chain;
            int index = 0;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                List list = (List) entry.getValue();
                this.names[index] = key;
                List[] valueLists = this.values;
                // Copies element by element with a String cast, so a non-String value fails here
                // with ClassCastException, and later changes to the caller's lists do not show
                // through.
                ArrayList copy = new ArrayList(list.size());
                int listSize = list.size();
                for (int i4 = 0; i4 < listSize; i4++) {
                    copy.add((String) list.get(i4));
                }
                valueLists[index] = copy;
                // Example: a key hashing to 3105 in a 4-slot table goes to bucket 3105 & 3 = 1.
                // The new index is pushed on the front of that bucket's chain, and the old head
                // becomes its next.
                int bucket = hashKey(key) & (table.length - 1);
                chain[index] = table[bucket];
                table[bucket] = index;
                index++;
            }
            return;
        }
        // Merge keys that differ only by case before building the table
        ValueListMap valueListMap = new ValueListMap();
        for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
            String key2 = (String) entry2.getKey();
            List list2 = (List) entry2.getValue();
            // When the ValueListMap already holds a list for this key, the new list is appended to
            // it instead of replacing it.
            List existing = (List) valueListMap.get(key2);
            if (existing != null) {
                valueListMap.putValues(key2, ListJVM.concatLists(existing, list2));
            } else {
                valueListMap.putValues(key2, list2);
            }
        }
        // Array sizes come from the merged map, not from the input map.
        this.size = valueListMap.size;
        this.names = new String[valueListMap.size];
        this.values = new List[valueListMap.size];
        int size3 = ToolbarAdapter.tableSizeFor(valueListMap.size);
        int[] table3 = new int[size3];
        for (int i5 = 0; i5 < size3; i5++) {
            table3[i5] = -1;
        }
        this.buckets = table3;
        int[] chain4 = new int[this.size];
        for (int i6 = 0; i6 < this.size; i6++) {
            chain4[i6] = -1;
        }
        this.nextIndex = chain4;
        int index2 = 0;
        for (Map.Entry entry3 : (Iterable<Map.Entry>) valueListMap.entrySet()) {
            String key = (String) entry3.getKey();
            List value = (List) entry3.getValue();
            this.names[index2] = key;
            List[] valueLists2 = this.values;
            ArrayList copy2 = new ArrayList(value.size());
            int size4 = value.size();
            for (int i8 = 0; i8 < size4; i8++) {
                copy2.add((String) value.get(i8));
            }
            valueLists2[index2] = copy2;
            int bucket2 = hashKey(key) & (table3.length - 1);
            chain4[index2] = table3[bucket2];
            table3[bucket2] = index2;
            index2++;
        }
    }

    @Override
    public final boolean contains(String str) {
        return findValues(str) != null;
    }

    @Override
    public final Set entries() {
        // An empty map returns the shared EmptyValueSet.INSTANCE instead of allocating a set.
        if (this.size == 0) {
            return EmptyValueSet.INSTANCE;
        }
        // LinkedHashSet keeps the entries in index order, which is construction order.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (int i = 0; i < this.size; i++) {
            linkedHashSet.add(new HeaderEntry(this.names[i], this.values[i]));
        }
        return linkedHashSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another NamedValues with the same case mode and an equal entry set,
            // whatever that object's class is.
            return (obj instanceof NamedValues) && this.caseInsensitive == ((NamedValues) obj).isCaseInsensitive() && entries().equals(((NamedValues) obj).entries());
        }
        return true;
    }

    // In case-insensitive mode the hash is built from lower-cased characters
    public final int hashKey(String key) {
        if (this.caseInsensitive) {
            int length = key.length();
            int hash = 0;
            // Same 31-multiplier polynomial as String.hashCode, but over lower-cased chars, so
            // "AB" and "ab" both give 97*31+98 = 3105 and land in the same bucket.
            for (int i = 0; i < length; i++) {
                hash = hash * 31 + Character.toLowerCase(key.charAt(i));
            }
            return hash;
        }
        // The constructor and findValues both hash through this method, so their buckets agree.
        return key.hashCode();
    }

    @Override
    public final List getValues(String str) {
        // Unlike findValues, rejects a null name with NullPointerException.
        str.getClass();
        return findValues(str);
    }

    public final List findValues(String name) {
        // Needed because buckets has length 0 here and the mask would be -1.
        if (this.size == 0) {
            return null;
        }
        // Hash collisions only add steps along the chain; TextMatch.equals makes the final match
        // using the same case mode.
        for (int i = this.buckets[(this.buckets.length - 1) & hashKey(name)]; i >= 0; i = this.nextIndex[i]) {
            if (TextMatch.equals(this.names[i], name, this.caseInsensitive)) {
                return this.values[i];
            }
        }
        return null;
    }

    @Override
    public final String getFirstValue(String name) {
        List found = findValues(name);
        if (found != null) {
            // A missing name returns null without calling firstOrNull.
            return (String) ListJVM.firstOrNull(found);
        }
        return null;
    }

    @Override
    public final boolean isCaseInsensitive() {
        return this.caseInsensitive;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 * 31. The hash uses the same parts equals compares, case mode and entry set,
        // so equal maps get equal hashes.
        return HashUtil.hashBoolean(this.caseInsensitive) * 961 + entries().hashCode();
    }

    @Override
    public final void writeTo(PairCallback callback) {
        // Passes each name with its stored list, in index order; the callback receives the
        // internal lists, not copies.
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            callback.call(this.names[i2], this.values[i2]);
        }
    }
}
