/*
 * Open-addressing map from int keys to object values. keys and values are parallel per-slot
 * arrays, and each slot has one control byte, packed eight to a long. get and containsKey scramble
 * the key, use the low 7 bits as a fingerprint and the rest as a start slot, then test eight
 * control bytes per step. equals, hashCode and toString walk the control words group by group and
 * visit only slots whose byte is below 128.
 */
package unnamed;

public abstract class IntObjectHashMap {
    public int[] keys;
    public Object[] values;
    /**
     * Eight control bytes per long, slot i in byte i&7 of word i>>3. A byte below 128 marks an
     * occupied slot.
     */
    public long[] control;
    public int size;
    /**
     * Probe positions and slot indices are reduced with & mask to wrap around the table.
     */
    public int mask;

    public final boolean containsKey(int key) {
        // The multiply and xor-shift spread the key's bits. The low 7 bits then form the
        // fingerprint, and the bits above them pick the first slot.
        int hash2 = -862048943 * key;
        int hash = hash2 ^ (hash2 << 16);
        int fingerprint = hash & 127;
        int mask = this.mask;
        int probe = (hash >>> 7) & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int word = probe >> 3;
            // The bit offset of the probe's byte within its word. For example, probe 13 gives word
            // 1 and shift 40.
            int shift = (probe & 7) << 3;
            // Reads the 8 control bytes that start at the probe position
            long group = ((control[word + 1] << (64 - shift)) & ((-(long) shift) >> 63)) | (control[word] >>> shift);
            // Multiplying repeats the fingerprint in all eight bytes, so the xor leaves a zero
            // byte wherever a control byte equals the fingerprint.
            long matches = (fingerprint * 72340172838076673L) ^ group;
            // Sets the top bit of each byte that came out zero. These are candidates only, so each
            // one is still confirmed by comparing keys.
            long candidates = (matches - 72340172838076673L) & (~matches) & (-9187201950435737472L);
            while (true) {
                int index;
                if (candidates != 0) {
                    // Trailing zeros divided by 8 is the byte number within the group, added to
                    // the probe slot.
                    index = ((probe + (Long.numberOfTrailingZeros(candidates) >> 3)) & mask);
                    if (keys[index] != key) {
                        // Clears the lowest candidate bit so that the next matching byte is tried.
                        candidates &= candidates - 1;
                        continue;
                    }
                } else {
                    // A byte with its top bit set and bit 1 clear stops the search, and the key
                    // counts as absent. Without one, the probe moves ahead by 8, then 16, then 24,
                    // and so on.
                    if ((group & (~group << 6) & (-9187201950435737472L)) == 0) {
                        step += 8;
                        probe = (probe + step) & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Maps are equal when they have the same size and each entry here has an equal value under the
     * same key in the other map. Slot layout does not matter.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntObjectHashMap)) {
            return false;
        }
        IntObjectHashMap other = (IntObjectHashMap) obj;
        int otherSize = other.size;
        int size = this.size;
        if (otherSize != size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        // The last word is not walked as a group. When the control array has fewer than two words,
        // there are no slots to compare.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = control[group];
                // Skips a group whose eight bytes all have the top bit set and bit 0 clear. Such a
                // group holds no occupied slot.
                if ((((~slots) << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                    // Only 7 slots are scanned in the last group
                    int slotCount = 8 - (((group - lastGroup) ^ -1) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & slots) < 128) {
                            int index = (group << 3) + slot;
                            int entryKey = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // A null value matches only if the other map also holds the key
                                // with a null value. get alone returns null for a missing key too.
                                if (other.get(entryKey) != null || !other.containsKey(entryKey)) {
                                    return false;
                                }
                            } else if (!value.equals(other.get(entryKey))) {
                                return false;
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        } else {
            return true;
        }
    }

    /**
     * Same probe as containsKey. A missing key and a key stored with null both give null.
     */
    public final Object get(int key) {
        int hash2 = -862048943 * key;
        int hash = hash2 ^ (hash2 << 16);
        int fingerprint = hash & 127;
        int mask = this.mask;
        int probe = (hash >>> 7) & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            // Reads the 8 control bytes that start at the probe position
            long group = ((control[word + 1] << (64 - shift)) & ((-(long) shift) >> 63)) | (control[word] >>> shift);
            long matches = (fingerprint * 72340172838076673L) ^ group;
            long candidates = (matches - 72340172838076673L) & (~matches) & (-9187201950435737472L);
            while (true) {
                int index;
                if (candidates != 0) {
                    index = ((probe + (Long.numberOfTrailingZeros(candidates) >> 3)) & mask);
                    if (keys[index] != key) {
                        candidates &= candidates - 1;
                        continue;
                    }
                } else {
                    if ((group & (~group << 6) & (-9187201950435737472L)) == 0) {
                        step += 8;
                        probe = (probe + step) & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return values[index];
                }
                return null;
            }
        }
    }

    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int result = 0;
            while (true) {
                long slots = control[group];
                if ((((~slots) << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - (((group - lastGroup) ^ -1) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & slots) < 128) {
                            int index = (group << 3) + slot;
                            int entryKey = keys[index];
                            Object value = values[index];
                            // Adds up each value's hash xored with its key. Addition ignores
                            // order, so equal maps hash the same whatever their slot order.
                            // Example: {1="a"} gives 97^1 = 96.
                            result += (value != null ? value.hashCode() : 0) ^ entryKey;
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return result;
                    }
                }
                if (group == lastGroup) {
                    return result;
                }
                group++;
            }
        } else {
            return 0;
        }
    }

    public final String toString() {
        // Returns early, so an empty map never walks its control words.
        if (size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long slots = control[group];
                if ((((~slots) << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - (((group - lastGroup) ^ -1) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & slots) < 128) {
                            int index = (group << 3) + slot;
                            int entryKey = keys[index];
                            Object value = values[index];
                            sb.append(entryKey);
                            sb.append("=");
                            if (value == this) {
                                // A map that holds itself prints "(this)" instead of recursing
                                // forever.
                                value = "(this)";
                            }
                            sb.append(value);
                            written++;
                            // A separator follows every entry but the last, counted against size.
                            // Example: two entries give "{1=a, 2=b}".
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
