/*
 * Reports whether every value in a Uuid-keyed map is an empty EntryBucket. It walks the map's
 * metadata one long per group of 8 slots, skips groups with no occupied slot, and reads the key
 * and bucket at the same index for each occupied slot.
 */
package unnamed;

import kotlin.uuid.Uuid;

/**
 * Checks the occupied slots of a {@link Uuid}-keyed map.
 */
public final class UuidMapChecker {
    public final Catalog2 values;

    public UuidMapChecker() {
        final long[] emptyMetadata = MapMetadata.EMPTY;
        this.values = new Catalog2();
    }

    public final boolean isAllEmpty() {
        final Catalog2 map = this.values;
        final Object[] keys = map.keys;
        final Object[] entries = map.values;
        final long[] metadata = map.metadata;
        // With one metadata word, lastIndex is -1, so nothing is scanned and the result is true.
        final int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long group = metadata[i];
                // a group of 8 slots is skipped when none of them is occupied
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // The shifted term is 1 only when i equals lastIndex, so the last group checks
                    // 7 slots and every earlier group checks 8.
                    final int slotCount = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        // A low byte below 0x80 has its top bit clear and is treated as occupied;
                        // its key and bucket sit at index i * 8 + j, so i 2 and j 3 give 19.
                        if ((0xffL & group) < 128L) {
                            final int index = (i << 3) + j;
                            final Object key = keys[index];
                            final EntryBucket bucket = (EntryBucket) entries[index];
                            final Uuid uuid = (Uuid) key;
                            // Any non-empty bucket ends the scan with false.
                            if (!bucket.isEmpty()) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so reaching this check ends the
                    // scan with true.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (i == lastIndex) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }
}
