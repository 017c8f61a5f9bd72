/*
 * Maps object keys to int values in an open-addressing table probed eight slots at a time. Each
 * slot has a control byte, packed eight per long: 0x80 empty, 0xFE deleted, 0xFF the sentinel
 * after the last slot, and below 0x80 a full slot holding the low 7 bits of the mixed hash. A
 * trailing long mirrors the first group, so any 8-byte window can be read from two adjacent longs.
 * Lookups compare tags a whole word at a time and confirm candidates with ErrorHandler.equalKeys.
 * Inserts spend growthLeft and, once it reaches zero, either rehash in place to clear tombstones
 * or move to a larger table; removals leave tombstones.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectIntMap {
  public long[] controlBytes = GroupSizes.EMPTY_LONGS;
  public Object[] slotKeys = EmptyArrays.OBJECTS;
  public int[] slotValues = Ints.EMPTY;
  /**
   * Holds the slot count and also serves as the AND mask applied to every probe index.
   */
  public int capacityMask;
  public int size;
  /**
   * How many more inserts into empty slots are allowed before findOrInsertSlot rehashes or grows;
   * reusing a deleted slot does not spend it.
   */
  public int growthLeft;

  public ObjectIntMap() {
    this(6);
  }

  public ObjectIntMap(int capacity) {
    if (capacity >= 0) {
      this.allocate(GroupSizes.tableSizeFor(capacity));
    } else {
      Preconditions2.throwIllegalArgument("Capacity must be a positive value.");
    }
  }

  public void allocate(int capacity) {
    // A nonzero request gets at least 7 slots.
    int capacity2 = capacity > 0 ? Math.max(7, GroupSizes.capacityFor(capacity)) : 0;
    this.capacityMask = capacity2;
    long[] controls;
    if (capacity2 == 0) {
      controls = GroupSizes.EMPTY_LONGS;
    } else {
      // For 7 slots, (7 + 15 & ~7) >> 3 = 2 longs: one group for slots 0-6 plus the sentinel byte
      // 7, and one mirror long; 15 slots give 3 longs.
      int groupCount = (capacity2 + 15 & ~7) >> 3;
      controls = new long[groupCount];
      Arrays.fill(controls, 0, groupCount, 0x8080808080808080L);
    }
    this.controlBytes = controls;
    // marks the sentinel byte that follows the last slot
    int sentinelGroup = capacity2 >> 3;
    // With 7 slots the sentinel sits in group 0 at bits 56-63; as 0xFF it counts neither as full
    // nor as empty or deleted in any scan.
    long sentinelMask = 255L << ((capacity2 & 7) << 3);
    controls[sentinelGroup] = controls[sentinelGroup] & ~sentinelMask | sentinelMask;
    // Subtracting size keeps the budget correct when allocate runs during a grow, because the
    // entries already counted are about to be copied in.
    this.growthLeft = GroupSizes.growthLimit(this.capacityMask) - this.size;
    this.slotKeys = new Object[capacity2];
    this.slotValues = new int[capacity2];
  }

  /**
   * The default value comes first in the argument list; a missing key returns it unchanged.
   */
  public int getOrDefault(int defaultValue, Object key) {
    int index = this.findSlot(key);
    return index >= 0 ? this.slotValues[index] : defaultValue;
  }

  // Probes the table group by group; returns -1 when the key is absent.
  public int findSlot(Object key) {
    int step = 0;
    // A null key hashes as 0. After mixing, the bits above the low 7 choose the start slot and the
    // low 7 are the tag stored in control bytes.
    int hash = (key != null ? key.hashCode() : 0) * -862048943;
    int hash2 = hash ^ hash << 16;
    int hash2Separate = hash2 & 0x7F;
    int mask = this.capacityMask;
    int hash2Collect = hash2 >>> 7;
    while (true) {
      int idx = hash2Collect & mask;
      long[] controls = this.controlBytes;
      int group = idx >> 3;
      int shift = (idx & 7) << 3;
      long low = controls[group] >>> shift;
      // Joins the tail of this long with the head of the next, so controlBytes holds the 8 control
      // bytes starting at idx; when shift is 0 the mask -(long)shift >> 63 is 0 and drops the next
      // long, since Java treats a shift by 64 as a shift by 0.
      long controlBytes = controls[group + 1] << 64 - shift & -(long) shift >> 63 | low;
      // Multiplying by 0x0101010101010101 copies the tag into every byte, and after XOR a matching
      // byte is 0. The subtract-and-mask step then sets bit 7 of zero bytes. It can flag a few
      // non-matches, so equalKeys checks each candidate, and i &= i - 1 clears the lowest flag.
      long hashBitsMatch = hash2Separate * 72340172838076673L ^ controlBytes;
      for (long i = ~hashBitsMatch & hashBitsMatch - 72340172838076673L & 0x8080808080808080L; i != 0L; i &= i - 1L) {
        int elementIndex = (Long.numberOfTrailingZeros(i) >> 3) + idx & mask;
        if (ErrorHandler.equalKeys(this.slotKeys[elementIndex], key)) {
          return elementIndex;
        }
      }
      // Stops at the first window holding a truly empty byte: bit 7 set and bit 1 clear matches
      // 0x80 but not 0xFE or 0xFF, so probing continues past tombstones.
      if ((controlBytes & ~controlBytes << 6 & 0x8080808080808080L) != 0L) {
        return -1;
      }
      // Each round widens the jump by 8, so windows start 8, 24, 48 and so on slots past the
      // first.
      step += 8;
      hash2Collect = idx + step;
    }
  }

  /**
   * Copies each full slot of from through putValue, so from's value wins for keys present in both
   * maps.
   */
  public void putAll(ObjectIntMap from) {
    Object[] keys = from.slotKeys;
    int[] values = from.slotValues;
    long[] m = from.controlBytes;
    // n is the index of the last real group; the mirror long after it is not scanned, and a table
    // of fewer than 2 longs has nothing to copy.
    int n = m.length - 2;
    if (n < 0) {
      return;
    }
    for (int i = 0; true; i++) {
      long bitMask = m[i];
      // Sets bit 7 in each byte that is empty, deleted or sentinel; a group where all eight are
      // set holds no entries and is skipped.
      long isNotKGroupEmptyOrDeleted = (~bitMask << 7) & bitMask & 0x8080808080808080L;
      if (isNotKGroupEmptyOrDeleted != 0x8080808080808080L) {
        // j is 8 for every group but the last, where it is 7, so the sentinel byte is never read
        // as a slot; for example, 15 slots give n = 1, with group 0 yielding slots 0-7 and group 1
        // slots 8-14.
        int j = 8 - ((~(i - n)) >>> 31);
        for (int slot = 0; slot < j; slot++) {
          // Control bytes below 128 are full slots.
          if (((bitMask & 255) < 128)) {
            int index = (i << 3) + slot;
            Object key = keys[index];
            int value = values[index];
            this.putValue(value, key);
          }
          bitMask = bitMask >> 8;
        }
        if (j != 8) {
          return;
        }
      }
      if (i == n) {
        return;
      }
    }
  }

  /**
   * A negative index from findOrInsertSlot marks a freshly claimed slot and ~ recovers it; in both
   * cases the key and value are written, so an existing value is overwritten.
   */
  public void putValue(int value, Object key) {
    int idx = this.findOrInsertSlot(key);
    if (idx < 0) {
      idx = ~idx;
    }
    this.slotKeys[idx] = key;
    this.slotValues[idx] = value;
  }

  // Returns the slot holding the key, or the inverted index of a newly claimed slot.
  public int findOrInsertSlot(Object key) {
    int hash = (key != null ? key.hashCode() : 0) * -862048943;
    int hash2 = hash ^ hash << 16;
    int hash2Collect = hash2 >>> 7;
    int hash2Separate = hash2 & 0x7F;
    int mask = this.capacityMask;
    int idx = hash2Collect & mask;
    int i = 0;
    while (true) {
      long[] controls = this.controlBytes;
      int group = idx >> 3;
      int shift = (idx & 7) << 3;
      long low = controls[group] >>> shift;
      long controlBytes = controls[group + 1] << 64 - shift & -(long) shift >> 63 | low;
      long separate = hash2Separate;
      long hashBitsMatch = controlBytes ^ separate * 72340172838076673L;
			long matched = ~hashBitsMatch & hashBitsMatch - 72340172838076673L & 0x8080808080808080L;
			for (; matched != 0L; matched &= matched - 1L) {
				int slot = idx + (Long.numberOfTrailingZeros(matched) >> 3) & mask;
				if (ErrorHandler.equalKeys(this.slotKeys[slot], key)) {
					return slot;
				}
			}

			long emptyMatches = ~controlBytes << 6 & controlBytes & 0x8080808080808080L;
			if (emptyMatches != 0L) {
				int emptyIdx = this.findEmptySlot(hash2Collect);
				// Room is needed only when the budget is spent and the chosen slot is empty;
				// filling a tombstone does not spend growthLeft.
				if (this.growthLeft == 0 && (this.controlBytes[emptyIdx >> 3] >> ((emptyIdx & 7) << 3) & 0xffL) != 254L) {
					int capacity = this.capacityMask;
					// Rehashes in place when the table has more than 8 slots and is at most 25/32
					// full; for example, 15 slots with 11 entries (352 ≤ 375) rehash in place,
					// while 12 entries (384 > 375) make the table grow.
					if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
						this.rehashWithoutResize(this.controlBytes, this.slotKeys, this.slotValues, this.capacityMask);
					} else {
						int newCapacity = GroupSizes.nextCapacity(this.capacityMask);
						long[] oldCtrl = this.controlBytes;
						Object[] oldKeys = this.slotKeys;
						int[] oldVals = this.slotValues;
						int oldCapacity = this.capacityMask;
						// allocate sets growthLeft from the unchanged size, so the entries copied
						// below are already charged against it.
						this.allocate(newCapacity);

						long[] newControlBytes = this.controlBytes;
						Object[] newSlotKeys = this.slotKeys;
						int[] newSlotValues = this.slotValues;
						int newCapacityMask = this.capacityMask;

						int oldIdx;
						for (oldIdx = 0; oldIdx < oldCapacity; oldIdx++) {
							// Only full slots move and tombstones are dropped; keys are already
							// distinct, so the new slot comes from findEmptySlot with no equality
							// checks.
							if ((oldCtrl[oldIdx >> 3] >> ((oldIdx & 7) << 3) & 0xffL) < 128L) {
								Object keyVal = oldKeys[oldIdx];
								int hashVal = (keyVal != null ? keyVal.hashCode() : 0) * -862048943;
								int scattered = hashVal ^ hashVal << 16;
								int newSlot = this.findEmptySlot(scattered >>> 7);
								int newGroup = newSlot >> 3;
								int newShift = (newSlot & 7) << 3;
								// Writes the tag into its group and, for slots 0 to 6, also into
								// the mirror long at the end; for other slots both targets are the
								// same long.
								newControlBytes[(newSlot - 7 & newCapacityMask) + (newCapacityMask & 7) >> 3] = newControlBytes[newGroup] =
										newControlBytes[newGroup] & ~(255L << newShift) | (long) (scattered & 0x7f) << newShift;
								newSlotKeys[newSlot] = keyVal;
								newSlotValues[newSlot] = oldVals[oldIdx];
							}
						}
					}
					// The table was rebuilt, so the free slot is searched for again.
					emptyIdx = this.findEmptySlot(hash2Collect);
				}

				++this.size;
				long[] ctrl = this.controlBytes;
				int emptyGroup = emptyIdx >> 3;
				long emptyControls = ctrl[emptyGroup];
				int emptyShift = (emptyIdx & 7) << 3;
				// Filling an empty slot spends one unit of growthLeft; reusing a deleted slot
				// spends none.
				this.growthLeft -= (emptyControls >> emptyShift & 0xffL) == 128L ? 1 : 0;
				int capacity2 = this.capacityMask;
				ctrl[(emptyIdx - 7 & capacity2) + (capacity2 & 7) >> 3] = ctrl[emptyGroup] =
						emptyControls & ~(255L << emptyShift) | separate << emptyShift;
				// Inverted so callers can tell a newly claimed slot from an existing key.
				return ~emptyIdx;
			}

			i += 8;
			idx = idx + i & mask;
		}
  }

  /**
   * Returns the first empty or deleted slot along the same probe sequence that lookups use,
   * starting at hash & mask, and never compares keys. The byte test sets bit 7 for 0x80 and 0xFE
   * but not for 0xFF. At least one such slot must exist for the loop to end.
   */
  public int findEmptySlot(int hash) {
    int mask = this.capacityMask;
    int idx = hash & mask;
    int i = 0;

    while (true) {
      long[] controls = this.controlBytes;
      int group = idx >> 3;
      int shift = (idx & 7) << 3;
      long low = controls[group] >>> shift;
      long emptyControl = controls[group + 1] << 64 - shift & -(long) shift >> 63 | low;
      long detectedEmpty = emptyControl & ~emptyControl << 7 & 0x8080808080808080L;
      if (detectedEmpty != 0L) {
        int pos = Long.numberOfTrailingZeros(detectedEmpty) >> 3;
        return idx + pos & mask;
      }

      i += 8;
      idx = idx + i & mask;
    }
  }

  /**
   * Reinserts every entry within the same arrays, leaving no tombstones.
   */
  private void rehashWithoutResize(long[] oldControls, Object[] keys, int[] values, int capacity) {
    int groupCount = capacity + 7 >> 3;

    // full slots become deleted, free slots become empty
    for (int g = 0; g < groupCount; g++) {
      long full = oldControls[g] & 0x8080808080808080L;
      // Per byte, ~full + (full >>> 7) gives 0x80 for a non-full byte and 0xFF for a full one,
      // with no carry between bytes, and masking with 0xFE yields 0x80 or 0xFE.
      oldControls[g] = 0xfefefefefefefefeL & ~full + (full >>> 7);
    }

    int last = ArrayHelpers.lastIndex(oldControls);
    int beforeLast = last - 1;
    // The step above also cleared the sentinel; this restores 0xFF in the top byte of the last
    // real group, and the next line refreshes the mirror from group 0.
    oldControls[beforeLast] = oldControls[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
    oldControls[last] = oldControls[0];

    int i = 0;
    while (i != capacity) {
      int group = i >> 3;
      long groupControls = oldControls[group];
      int shift = (i & 7) << 3;
      long control = groupControls >> shift & 0xffL;
      // Only 0xFE bytes, which are entries not yet placed, are handled; empty slots and already
      // placed entries are skipped.
      if (control == 128L || control != 254L) {
        i++;
        continue;
      }
      Object key = keys[i];
      int hashCode = (key != null ? key.hashCode() : 0) * -862048943;
      int hash = hashCode ^ hashCode << 16;
      int hash1 = hash >>> 7;
      int newIdx = this.findEmptySlot(hash1);
      int probeStart = hash1 & capacity;
      // If the free slot falls in the same probe group as the entry's current slot, both counted
      // from the entry's probe start, the entry stays and only its tag is written back.
      if ((newIdx - probeStart & capacity) / 8 == (i - probeStart & capacity) / 8) {
        oldControls[group] = (long) (hash & 0x7f) << shift | oldControls[group] & ~(255L << shift);
        oldControls[oldControls.length - 1] = oldControls[0] & 0xffffffffffffffL | 0x8000000000000000L;
        i++;
        continue;
      }
      int newGroup = newIdx >> 3;
      long curControl = oldControls[newGroup];
      int newShift = (newIdx & 7) << 3;
      // When the target is empty, the entry moves there and its old slot becomes empty.
      if ((curControl >> newShift & 0xffL) == 128L) {
        oldControls[newGroup] = ~(255L << newShift) & curControl | (long) (hash & 0x7f) << newShift;
        oldControls[group] = oldControls[group] & ~(255L << shift) | 128L << shift;
        keys[newIdx] = keys[i];
        keys[i] = null;
        values[newIdx] = values[i];
        values[i] = 0;
      } else {
        // The target is another unplaced entry, so the two swap, and --i makes the loop revisit
        // this slot to place the entry just swapped in.
        oldControls[newGroup] = (long) (hash & 0x7f) << newShift | ~(255L << newShift) & curControl;
        Object empty = keys[newIdx];
        keys[newIdx] = keys[i];
        keys[i] = empty;
        int key2 = values[newIdx];
        values[newIdx] = values[i];
        values[i] = key2;
        --i;
      }

      // After every change the mirror long is set equal to group 0, with its top byte forced to
      // empty.
      oldControls[oldControls.length - 1] = oldControls[0] & 0xffffffffffffffL | 0x8000000000000000L;
      i++;
    }

    // Tombstones are gone, so the budget is recomputed from the live size.
    this.growthLeft = GroupSizes.growthLimit(this.capacityMask) - this.size;
  }

  public void clear() {
    this.size = 0;
    if (this.controlBytes != GroupSizes.EMPTY_LONGS) {
      ArrayHelpers.fillLongs(this.controlBytes, 0x8080808080808080L);
      long[] controls = this.controlBytes;
      int capacity = this.capacityMask;
      int sentinelGroup = capacity >> 3;
      long sentinelMask = 255L << ((capacity & 7) << 3);
      controls[sentinelGroup] = controls[sentinelGroup] & ~sentinelMask | sentinelMask;
    }

    // Keys are nulled so the table stops referencing them; values are left in place because the
    // control bytes already mark every slot empty.
    ArrayHelpers.fillRange(0, this.capacityMask, (Object) null, this.slotKeys);
    this.growthLeft = GroupSizes.growthLimit(this.capacityMask) - this.size;
  }

  @Override
  public int hashCode() {
    Object[] keys = this.slotKeys;
    int[] values = this.slotValues;
    long[] m = this.controlBytes;
    int n = m.length - 2;
    if (n < 0) {
      return 0;
    }
    int hashCode = 0;
    for (int i = 0; true; i++) {
      long bitMask = m[i];
      long isNotKGroupEmptyOrDeleted = ((~(bitMask << 7)) & bitMask) & 0x8080808080808080L;
      if (isNotKGroupEmptyOrDeleted != 0x8080808080808080L) {
        int j = 8 - ((~(i - n)) >>> 31);
        for (int slot = 0; slot < j; slot++) {
          if (((bitMask & 255) < 128)) {
            int index = (i << 3) + slot;
            Object key = keys[index];
            int value = values[index];
            // Summing key hash XOR value does not depend on slot layout or insertion order.
            hashCode += (key == null ? 0 : key.hashCode()) ^ value;
          }
          bitMask = bitMask >> 8;
        }
        if (j != 8) {
          return hashCode;
        }
      }
      if (i == n) {
        return hashCode;
      }
    }
  }

  @Override
  public String toString() {
    if (this.size == 0) {
      return "{}";
    } else {
      StringBuilder s = new StringBuilder();
      s.append('{');
      Object[] keys = this.slotKeys;
      int[] values = this.slotValues;
      long[] m = this.controlBytes;
      int n = m.length - 2;
      if (n < 0) {
        return s.append('}').toString();
      }
      int size = 0;
      for (int i = 0; true; i++) {
        long bitMask = m[i];
        long isNotKGroupEmptyOrDeleted = ((~(bitMask << 7)) & bitMask) & 0x8080808080808080L;
        if (isNotKGroupEmptyOrDeleted != 0x8080808080808080L) {
          int j = 8 - ((~(i - n)) >>> 31);
          for (int slot = 0; slot < j; slot++) {
            if (((bitMask & 255) < 128)) {
              int index = (i << 3) + slot;
              Object key = keys[index];
              int value = values[index];
              // A map that holds itself as a key prints "(this)" instead of recursing.
              s.append(key == this ? "(this)" : key).append('=').append(value);
              size++;
              // size counts the entries printed so far, so no separator follows the last one.
              if (size < this.size) {
                s.append(", ");
              }
            }
            bitMask = bitMask >> 8;
          }
          if (j != 8) {
            break;
          }
        }
        if (i == n) {
          break;
        }
      }
      return s.append('}').toString();
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof ObjectIntMap)) {
      return false;
    } else {
      ObjectIntMap other = (ObjectIntMap) o;
      // With equal sizes, finding every entry of this in other with the same value means both maps
      // hold the same mappings.
      if (other.size != this.size) {
        return false;
      } else {
        Object[] keys = this.slotKeys;
        int[] values = this.slotValues;
        long[] m = this.controlBytes;
        int n = m.length - 2;
        if (n < 0) {
          return true;
        }
        for (int i = 0; true; i++) {
          long bitMask = m[i];
          long isNotKGroupEmptyOrDeleted = ((~(bitMask << 7)) & bitMask) & 0x8080808080808080L;
          if (isNotKGroupEmptyOrDeleted != 0x8080808080808080L) {
            int j = 8 - ((~(i - n)) >>> 31);
            for (int slot = 0; slot < j; slot++) {
              if (((bitMask & 255) < 128)) {
                int index = (i << 3) + slot;
                Object key = keys[index];
                int value = values[index];
                int otherIndex = other.findSlot(key);
                if (otherIndex < 0 || value != other.slotValues[otherIndex]) {
                  return false;
                }
              }
              bitMask = bitMask >> 8;
            }
            if (j != 8) {
              break;
            }
          }
          if (i == n) {
            break;
          }
        }
        return true;
      }
    }
  }

  /**
   * Expects the index of a full slot, such as one returned by findSlot.
   */
  public void removeAt(int index) {
    --this.size;
    long[] controls = this.controlBytes;
    int capacity = this.capacityMask;
    int group = index >> 3;
    int shift = (index & 7) << 3;
    controls[(index - 7 & capacity) + (capacity & 7) >> 3] = controls[group] =
        controls[group] & ~(255L << shift) | 254L << shift;
    // Only the key reference is dropped; the value stays in its slot.
    this.slotKeys[index] = null;
  }
}
