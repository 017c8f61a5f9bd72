/*
 * Static helpers over a CompactHashMap whose parallel hashes and values arrays must be sorted by
 * key, since lookups binary-search them. Removed entries hold TOMBSTONE in values until compact
 * squeezes them out, and getEntry treats a tombstoned slot as absent. advanceTo is separate from
 * the map: it drives a Frame2 forward and can fire a ListChangeCallback on the way.
 */
package unnamed;

public abstract class HashTableOps {
    /**
     * Marker stored in values in place of a removed entry, compared by identity, so no real value
     * can be mistaken for it.
     */
    public static final Object TOMBSTONE = new Object();
    public static final int EMPTY_HASH = 0;
    public static final int EMPTY_INDEX = 0;

    public abstract void execute();

    /**
     * Returns null both when the key is missing and when its slot is tombstoned, so callers can't
     * tell the two apart. The getClass call throws NullPointerException on a null map before any
     * array is read. Only a non-negative search result is treated as a hit.
     */
    public static final Object getEntry(CompactHashMap hashMap, int key) {
        hashMap.getClass();
        int[] keys = hashMap.hashes;
        int index = SortedArrays.binarySearch(hashMap.size, key, keys);
        if (index >= 0) {
            Object val = hashMap.values[index];
            if (val != TOMBSTONE) {
                return val;
            }
        }
        return null;
    }

    /**
     * Stable in-place compaction: live entries slide left in order and each vacated value slot is
     * nulled, e.g. values [a, TOMBSTONE, b] with size 3 becomes [a, b, null] with size 2.
     */
    public static final void compact(CompactHashMap hashMap) {
        int limit = hashMap.size;
        int[] keys = hashMap.hashes;
        Object[] values = hashMap.values;
        int destIndex = 0;
        for (int i = 0; i < limit; i++) {
            if (values[i] != TOMBSTONE) {
                if (i != destIndex) {
                    keys[destIndex] = keys[i];
                    values[destIndex] = values[i];
                    values[i] = null;
                }
                destIndex++;
            }
        }
        hashMap.hasRemoved = false;
        hashMap.size = destIndex;
    }

    /**
     * Loops until i lies strictly between position and limit, or until both position and i are
     * zero; each pass steps the frame, calls onChangeStart when shouldNotify accepts the new
     * position, then calls next.
     */
    public static final void advanceTo(Frame2 frame2, ListChangeCallback changeCallback, int i) {
        while (true) {
            int position = frame2.position;
            if (i <= position || i >= frame2.limit) {
                if (position != 0 || i != 0) {
                    frame2.step();
                    if (frame2.shouldNotify(frame2.position)) {
                        changeCallback.onChangeStart();
                    }
                    frame2.next();
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
