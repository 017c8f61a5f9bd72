/*
 * Map from long keys to values, held in parallel arrays sorted by key, with the first size slots
 * in use. indexOfKey binary-searches those slots. withEntry builds a new map with one added entry
 * and drops slots whose value is null.
 */
package unnamed;

public final class SortedLongMap {


    public final int size;

    public final long[] keys;

    public final Object[] values;


    public SortedLongMap(int size, long[] keys, Object[] values) {

        this.size = size;
        this.keys = keys;
        this.values = values;
    }


    // O(log(n)) lookup
    public final int indexOfKey(long key) {
        // size becomes the inclusive upper bound of the search; an empty map returns -1, which
        // encodes insertion point 0.
        int size = this.size - 1;

        if (size == -1) {
            return -1;
        }

        int left = 0;

        // With one key, the result follows the -(insertionPoint + 1) rule: a larger stored key
        // gives -1 and a smaller one gives -2.
        if (size == 0) {
            long lookup = keys[0];
            if (lookup == key) {
                return 0;
            } else if (lookup > key) {
                return -1;
            } else {
                return -2;
            }
        }

        while (left <= size) {
            int middle = (left + size) >>> 1;

            long lookup = keys[middle];
            long compare = lookup - key;
            if (compare < 0) {
                left = middle + 1;
            } else if (compare > 0) {
                size = middle - 1;
            } else {
                return middle;
            }
        }

        // A miss returns -(left + 1), where left is the insertion point; for keys 2, 5, 9 and key
        // 7, left ends at 2 and the result is -3.
        return -(left + 1);
    }

    public final SortedLongMap withEntry(long key, Object value) {

        // The new length is the count of non-null values across the whole values array, plus one
        // for the new entry.
        int size = 0;
        for (final Object value1 : values) {
            if (value1 != null) {
                ++size;
            }
        }

        ++size;
        long[] keys = new long[size];
        Object[] values = new Object[size];

        if (size <= 1) {
            keys[0] = key;
            values[0] = value;
        } else {
            int i = 0;
            int j = 0;

            // Copies entries up to the first stored key larger than key, writes the new entry
            // there, and stops. For keys 2, 5, 9 and key 7 this writes 2, 5, 7 and leaves j at 2.
            while (i < keys.length && j < this.size) {
                long compareK = this.keys[j];
                Object compareV = this.values[j];

                if (compareK > key) {
                    keys[i] = key;
                    values[i] = value;

                    ++i;
                    break;
                }

                if (compareV != null) {
                    keys[i] = compareK;
                    values[i] = compareV;

                    ++i;
                }

                ++j;
            }

            // If no larger key was met, the new entry goes in the last slot; otherwise the entries
            // from j onward follow it, giving 2, 5, 7, 9 in the example.
            if (j == this.size) {
                keys[size - 1] = key;
                values[size - 1] = value;
            } else {
                while (i < keys.length) {
                    long compareK = this.keys[j];
                    Object compareV = this.values[j];

                    if (compareV != null) {
                        keys[i] = compareK;
                        values[i] = compareV;
                        ++i;
                    }

                    ++j;
                }
            }
        }

        return new SortedLongMap(size, keys, values);
    }


}
