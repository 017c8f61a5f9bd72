/*
 * Maps keys to values, where both are index ranges into one CharSource and lookups return
 * subSequence slices of it. Slots live in a pooled IntChunkedArray probed linearly from the key's
 * hash modulo capacity, and a slot whose first int is −1 counts as empty. insert grows and
 * rehashes the table before it passes three-quarters full. get walks the same probe path as
 * insert.
 */
package unnamed;

/**
 * Open-addressing map over ranges of a char source; every entry takes six ints:
 * hash, key start, key end, value start, value end and the link to the next entry with the same key.
 */
public final class StringIndexMap {
    public final CharSource source;
    /**
     * Slot i starts at int offset i * 6.
     */
    public IntChunkedArray table;
    /**
     * Counts stored entries, including repeated keys.
     */
    public int size;
    /**
     * Slot count; it stays 0 until the first insert grows it.
     */
    public int capacity;

    /**
     * entryIndex is an int offset (slot * 6). The stored key range is compared with key region by
     * region.
     */
    public final boolean matchesAt(int entryIndex, CharSequence key) {
        IntChunkedArray arr = table;
        int start = arr.get(entryIndex + 1);
        int end = arr.get(entryIndex + 2);
        return Hashes.regionMatches(source, start, end, key);
    }

    public final CharSlice keyAt(int entryIndex) {
        IntChunkedArray arr = table;
        int start = arr.get(entryIndex + 1);
        int end = arr.get(entryIndex + 2);
        return (CharSlice) source.subSequence(start, end);
    }

    public final CharSlice valueAt(int entryIndex) {
        IntChunkedArray arr = table;
        int start = arr.get(entryIndex + 3);
        int end = arr.get(entryIndex + 4);
        return (CharSlice) source.subSequence(start, end);
    }

    public final void insert(int keyStart, int keyEnd, int valueStart, int valueEnd) {
        // Growth triggers once size reaches 75% of capacity, which includes the very first insert,
        // when both are 0.
        if (size >= capacity * 0.75) {
            IntChunkedArray oldArr = table;
            int prevSize = size;
            size = 0;
            // Doubles the capacity and sets bit 0x80: 0 → 128, 128 → 384, 384 → 896.
            capacity = (capacity << 1) | 0x80;
            IntChunkedArray newArr = (IntChunkedArray) ArrayPools.intArrays.acquire();
            int chunkCount = oldArr.chunks.size();
            // Allocates twice the old chunk count plus one.
            int numChunksNeeded = (chunkCount << 1) | 1;
            for (int i = 0; i < numChunksNeeded; i++) {
                Object chunkPool = ArrayPools.chunkPool.acquire();
                newArr.chunks.add(chunkPool);
            }
            table = newArr;
            // Walks the entry offsets yielded by the old array's flow and re-inserts each one.
            // size was reset to 0, so it counts them again.
            SequenceIterator it = Sequences.iterate((SuspendFunction2) oldArr.asFlow().block);
            while (it.hasNext()) {
                int srcIndex = ((Number) it.next()).intValue();
                int keyS = oldArr.get(srcIndex + 1);
                int keyE = oldArr.get(srcIndex + 2);
                int valS = oldArr.get(srcIndex + 3);
                int valE = oldArr.get(srcIndex + 4);
                insert(keyS, keyE, valS, valE);
            }
            ArrayPools.intArrays.release(oldArr);
            // Rehashing must keep every entry, and a different count throws with the "Failed
            // requirement." message.
            if (prevSize != size) {
                String message = "Failed requirement.";
                ThrowHelper.throwIllegalArgument(message);
                return;
            }
        }

        CharSource source = this.source;
        // The same absolute hash is stored in the slot and, modulo capacity, chosen as the first
        // probe.
        int hash = Math.abs(Hashes.hash(source, keyStart, keyEnd));
        int idx = hash;
        int originalIndex = idx;

        boolean duplicate = false;
        CharSequence key = source.subSequence(keyStart, keyEnd);
        idx %= capacity;
        // Probing runs to the first empty slot and remembers the last slot on the way whose key
        // matches. A new entry never overwrites an existing one.
        while (true) {
            int value = table.get(idx * 6);
            if (value == -1) {
                break;
            }
            if (matchesAt(idx * 6, key)) {
                duplicate = true;
                originalIndex = idx;
            }
            idx = (idx + 1) % capacity;
        }

        int entryIndex = idx * 6;
        table.set(entryIndex, hash);
        table.set(entryIndex + 1, keyStart);
        table.set(entryIndex + 2, keyEnd);
        table.set(entryIndex + 3, valueStart);
        table.set(entryIndex + 4, valueEnd);
        table.set(entryIndex + 5, -1);

        // On a match, that slot's link int at offset +5 gets the new slot's index, chaining equal
        // keys; e.g. a match at slot 3 and a new slot 5 set int 23 to 5.
        int newSize = duplicate ? originalIndex : -1;
        if (newSize != -1) {
            int linkIdx = idx;
            int newSizeArgument = (newSize * 6) + 5;
            table.set(newSizeArgument, linkIdx);
        }
        int s = size;
        size = s + 1;
    }

    /**
     * Returns the table to the pool and takes a fresh one. Capacity 0 makes the next insert grow
     * the table again.
     */
    public final void clear() {
        size = 0;
        capacity = 0;
        ArrayPool pool = ArrayPools.intArrays;
        IntChunkedArray arr = table;
        pool.release(arr);
        table = (IntChunkedArray) pool.acquire();
    }

    @Override
    public final String toString() {
        // Prints one "key => value" line per entry, in the order the array's flow yields the
        // offsets.
        StringBuilder sb = new StringBuilder();
        ChunkPool chunkPool = ArrayPools.chunkPool;
        IntChunkedArray arr = table;
        SequenceIterator it = Sequences.iterate((SuspendFunction2) arr.asFlow().block);
        while (it.hasNext()) {
            int idx = ((Number) it.next()).intValue();
            sb.append("");
            sb.append(keyAt(idx));
            sb.append(" => ");
            sb.append(valueAt(idx));
            sb.append("\n");
        }
        return sb.toString();
    }

    public StringIndexMap(CharSource source) {
        // getClass() null-checks the source.
        source.getClass();
        this.source = source;
        ArrayPool pool = ArrayPools.intArrays;
        table = (IntChunkedArray) pool.acquire();
    }

    public final CharSlice get(String key) {
        // An empty map returns null at once, which also avoids a modulo by a capacity of 0.
        if (size == 0) {
            return null;
        }
        long[] hashTable = Hashes.TABLE;
        int charSeqLen = key.length();
        // Uses the same hash function as insert, so both start probing at the same slot.
        int h = Hashes.hash(key, 0, charSeqLen);
        int idx = Math.abs(h);
        idx = idx % capacity;
        while (true) {
            int value = table.get(idx * 6);
            // Reaching an empty slot ends the search with null.
            if (value == -1) {
                return null;
            }
            int index = idx * 6;
            boolean keyMatches = matchesAt(index, key);
            // The first matching slot on the probe path is returned, and the link int is not
            // followed.
            if (keyMatches) {
                return valueAt(index);
            }
            idx = (idx + 1) % capacity;
        }
    }
}
