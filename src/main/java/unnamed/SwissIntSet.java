/*
 * Open-addressing hash set of ints. control holds one metadata byte per slot, packed eight to a
 * long, and slots holds the values. Each element's scrambled hash splits into h1, which picks
 * where probing starts, and a 7-bit h2 kept in the control byte. This lets lookups compare eight
 * bytes at once and read slots only on a tag match. insert, contains and remove share this
 * probing. When growthLeft runs out, insert either rehashes in place to clear deleted markers or
 * grows the table through allocate. equals, hashCode and toString scan the control words to visit
 * live slots.
 */
package unnamed;

import java.util.Arrays;

public final class SwissIntSet {
   /**
    * Byte 0x80 marks an empty slot, 0xFE a deleted one, 0xFF the sentinel at index capacityMask,
    * and a byte below 0x80 a full slot holding its h2. The last word repeats the first group's
    * bytes, so a group read that runs past the end sees the start of the table.
    */
   public long[] control;
   public int[] slots;
   public int size;
   /**
    * Serves both as the slot count and as the mask that wraps probe positions back into range.
    */
   public int capacityMask;
   /**
    * How many more empty slots may be filled before insert must rehash or grow; reusing a deleted
    * slot does not consume it.
    */
   public int growthLeft;

   /**
    * Starts from the shared empty arrays, then sizes the table through j5b.d; a negative capacity
    * is rejected through jh.n.
    */
   public SwissIntSet(int initialCapacity) {
      this.control = j5b.a;
      this.slots = hs6.a;
      if (initialCapacity >= 0) {
         this.allocate(j5b.d(initialCapacity));
      } else {
         jh.n("Capacity must be a positive value.");
         throw null;
      }
   }

   /**
    * Returns true only when element was not already present; a duplicate reaches the slot write
    * with size unchanged and returns false.
    */
   public final boolean insert(int element) {
      int previousSize = this.size;
      // Multiplies by an odd constant and folds the low half into the high half. h1, the upper 25
      // bits, chooses the probe start, and h2, the low 7 bits, becomes the control byte, so a
      // stored h2 is always below 0x80 and reads as full.
      int hash = element * -862048943;
      int spread = hash ^ hash << 16;
      int h1 = spread >>> 7;
      int h2 = spread & 0x7f;
      int mask = this.capacityMask;
      int probeOffset = h1 & mask;
      int probeIndex = 0;

      while(true) {
         long[] control = this.control;
         int groupWord = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = control[groupWord] >>> shift;
         // Reads eight control bytes starting at probeOffset, which need not be 8-aligned;
         // probeOffset 13 gives groupWord 1 and shift 40, covering bytes 13 to 20. When shift is
         // 0, the mask -(shift) >> 63 is zero. This is needed because Java treats a shift by 64 as
         // a shift by 0, which would OR in the next word.
         long group = -(long) shift >> 63 & control[groupWord + 1] << 64 - shift | low;
         long h2Bits = h2;
         long matchBits = group ^ h2Bits * 72340172838076673L;
         // Broadcasting h2 to all eight bytes and XORing turns matching bytes into zero. The
         // zero-byte test then sets bit 7 of each such byte; it can give false positives, which
         // the slots comparison filters out.
         long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;

         while(true) {
            int slot;
            if (matches != 0L) {
               // Trailing zeros divided by 8 give the byte index of the lowest match: a match in
               // byte 2 has 23 trailing zeros, so slot = probeOffset + 2, wrapped by mask.
               slot = probeOffset + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
               if (this.slots[slot] != element) {
                  // Clears the lowest match bit so the next candidate in the group is tried.
                  matches &= matches - 1L;
                  continue;
               }
            } else {
               // Probing continues unless the group holds a truly empty 0x80 byte (bit 7 set, bit
               // 1 clear). A deleted 0xFE byte does not stop the search, because the element may
               // lie further along.
               if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                  probeIndex += 8;
                  // The step grows by 8 each round, so the offset moves by 8, then 16, then 24 and
                  // so on from the previous position, wrapped by mask.
                  probeOffset = probeOffset + probeIndex & mask;
                  break;
               }

               // The element is absent, so the first empty or deleted slot on the same probe
               // sequence is chosen.
               slot = this.findInsertSlot(h1);
               // Only a truly empty slot uses growth budget. When growthLeft is 0 and the chosen
               // byte is not a deleted 0xFE, the table must make room first.
               if (this.growthLeft == 0 && (this.control[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                  int currentCapacity = this.capacityMask;
                  // With capacity above 8 and size*32 <= capacity*25, the table is at most about
                  // 78% live, so rehashing in place reclaims deleted slots. XOR with the sign bit
                  // makes Long.compare act unsigned; for capacity 127 this path is allowed up to
                  // size 99.
                  if (currentCapacity > 8
                        && Long.compare(this.size * 32L ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
                     // drop deleted markers and rehash in place
                     long[] metadata = this.control;
                     int capacity = this.capacityMask;
                     int[] elements = this.slots;
                     int groupCount = capacity + 7 >> 3;
                     for (int g = 0; g < groupCount; g++) {
                        long bits = metadata[g] & 0x8080808080808080L;
                        // Per byte, a full byte (bit 7 clear) becomes 0xFE, and an empty, deleted
                        // or sentinel byte becomes 0x80. This marks every live element as not yet
                        // placed for the sweep below.
                        metadata[g] = 0xfefefefefefefefeL & ~bits + (bits >>> 7);
                     }

                     int lastIndex = ph0.G(metadata);
                     int beforeLast = lastIndex - 1;
                     // The conversion above erased the 0xFF sentinel, so it is written back into
                     // the top byte of the word before last, and word 0 is copied into the mirror
                     // word.
                     metadata[beforeLast] = metadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                     metadata[lastIndex] = metadata[0];

                     int index = 0;
                     while (index != capacity) {
                        int wordIndex = index >> 3;
                        long word = metadata[wordIndex];
                        int bitShift = (index & 7) << 3;
                        long tag = word >> bitShift & 0xffL;
                        // Only bytes still marked 0xFE, meaning elements not yet placed, are
                        // rehashed; all others are skipped.
                        if (tag == 128L || tag != 254L) {
                           index++;
                           continue;
                        }

                        int rehash = elements[index] * -862048943;
                        int rehashSpread = rehash ^ rehash << 16;
                        int rehashH1 = rehashSpread >>> 7;
                        int target = this.findInsertSlot(rehashH1);
                        int start = rehashH1 & capacity;
                        // If the target falls in the same probe group as the current position,
                        // measured as distance from the start divided by 8, the element stays.
                        // Only its byte becomes h2 again: with start 10, index 12 and target 11,
                        // both distances divide to 0.
                        if ((target - start & capacity) / 8 == (index - start & capacity) / 8) {
                           metadata[wordIndex] = metadata[wordIndex] & ~(255L << bitShift) | (long) (rehashSpread & 0x7f) << bitShift;
                           metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                           index++;
                           continue;
                        }

                        int targetWord = target >> 3;
                        long targetBits = metadata[targetWord];
                        int targetShift = (target & 7) << 3;
                        // If the target is empty, the element moves there and its old slot becomes
                        // 0x80.
                        if ((targetBits >> targetShift & 0xffL) == 128L) {
                           metadata[targetWord] = targetBits & ~(255L << targetShift) | (long) (rehashSpread & 0x7f) << targetShift;
                           metadata[wordIndex] = metadata[wordIndex] & ~(255L << bitShift) | 128L << bitShift;
                           elements[target] = elements[index];
                           elements[index] = 0;
                        } else {
                           // If the target still holds an unplaced element, the two are swapped,
                           // and index is stepped back so the swapped-in value is processed next.
                           metadata[targetWord] = (long) (rehashSpread & 0x7f) << targetShift | targetBits & ~(255L << targetShift);
                           int swapped = elements[target];
                           elements[target] = elements[index];
                           elements[index] = swapped;
                           index--;
                        }

                        metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        index++;
                     }

                     // Deleted markers are gone after the sweep, so the growth budget is
                     // recomputed from capacity and size.
                     this.growthLeft = j5b.a(this.capacityMask) - this.size;
                  } else {
                     // grow and move every live element
                     int grownCapacity = j5b.b(this.capacityMask);
                     // allocate replaces control and slots, and sets growthLeft from the unchanged
                     // size; each old byte below 0x80 is a live element that is reinserted by its
                     // hash below.
                     long[] oldControl = this.control;
                     int[] oldSlots = this.slots;
                     int oldCapacity = this.capacityMask;
                     this.allocate(grownCapacity);
                     long[] newControl = this.control;
                     int[] newSlots = this.slots;
                     int newMask = this.capacityMask;

                     for (int index = 0; index < oldCapacity; index++) {
                        if ((oldControl[index >> 3] >> ((index & 7) << 3) & 0xffL) < 128L) {
                           int value = oldSlots[index];
                           int valueHash = value * -862048943;
                           int valueSpread = valueHash ^ valueHash << 16;
                           int target = this.findInsertSlot(valueSpread >>> 7);
                           int targetWord = target >> 3;
                           int targetShift = (target & 7) << 3;
                           // Stores the updated word both in place and at its mirror word. For
                           // slots 0 to 6 this is the last word, which copies the first group; for
                           // other slots it is the same word.
                           newControl[(target - 7 & newMask) + (newMask & 7) >> 3] = newControl[targetWord] = newControl[targetWord] & ~(255L << targetShift)
                                 | (long) (valueSpread & 0x7f) << targetShift;
                           newSlots[target] = value;
                        }
                     }
                  }

                  // The table has changed, so the slot is searched again.
                  slot = this.findInsertSlot(h1);
               }

               this.size++;
               int remaining = this.growthLeft;
               long[] current = this.control;
               int slotWord = slot >> 3;
               long slotBits = current[slotWord];
               int slotShift = (slot & 7) << 3;
               // growthLeft drops only when an empty 0x80 slot is taken; filling a deleted slot
               // costs nothing.
               this.growthLeft = remaining - ((slotBits >> slotShift & 0xffL) == 128L ? 1 : 0);
               int currentMask = this.capacityMask;
               // Writes h2 at the slot and at its mirror position, using the same index formula as
               // in growth.
               current[(slot - 7 & currentMask) + (currentMask & 7) >> 3] = current[slotWord] = slotBits & ~(255L << slotShift) | h2Bits << slotShift;
            }

            // Reached for both new and existing elements; a duplicate writes the same value again.
            this.slots[slot] = element;
            return this.size != previousSize;
         }
      }
   }

   /**
    * Uses the same probe as insert without writing and returns false at the first group that holds
    * a truly empty byte.
    */
   public final boolean contains(int element) {
      int hash = -862048943 * element;
      int spread = hash ^ hash << 16;
      int h2 = spread & 0x7f;
      int mask = this.capacityMask;
      int probeOffset = spread >>> 7 & mask;
      int probeIndex = 0;

      while(true) {
         long[] control = this.control;
         int groupWord = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = control[groupWord] >>> shift;
         long group = control[groupWord + 1] << 64 - shift & -(long) shift >> 63 | low;
         long matchBits = h2 * 72340172838076673L ^ group;
         long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;

         while(true) {
            int slot;
            if (matches != 0L) {
               slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
               if (this.slots[slot] != element) {
                  matches &= matches - 1L;
                  continue;
               }
            } else {
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeIndex += 8;
                  probeOffset = probeOffset + probeIndex & mask;
                  break;
               }

               slot = -1;
            }

            return slot >= 0;
         }
      }
   }

   /**
    * Returns the first empty or deleted slot on h1's probe sequence. The test keeps bytes with bit
    * 7 set and bit 0 clear, which admits 0x80 and 0xFE but not the 0xFF sentinel. The loop only
    * ends when such a slot exists.
    */
   public final int findInsertSlot(int hash1) {
      int mask = this.capacityMask;
      int probeOffset = hash1 & mask;
      int probeIndex = 0;

      while(true) {
         long[] control = this.control;
         int groupWord = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = control[groupWord] >>> shift;
         long group = control[groupWord + 1] << 64 - shift & -(long) shift >> 63 | low;
         long empties = group & ~group << 7 & 0x8080808080808080L;
         if (empties != 0L) {
            return probeOffset + (Long.numberOfTrailingZeros(empties) >> 3) & mask;
         }

         probeIndex += 8;
         probeOffset = probeOffset + probeIndex & mask;
      }
   }

   /**
    * Sets capacityMask to at least 7, or 0 for capacity 0, fills control with empty bytes, places
    * the sentinel and resets growthLeft from size. slots is reallocated empty, so callers must
    * reinsert existing elements.
    */
   public final void allocate(int capacity) {
      this.capacityMask = capacity > 0 ? Math.max(7, j5b.c(capacity)) : 0;
      long[] metadata;
      if (this.capacityMask == 0) {
         metadata = j5b.a;
      } else {
         // capacityMask 15 gives (15+15 & ~7) >> 3 = 3 words: two for the 15 slots and the
         // sentinel, and one for the mirrored group.
         int length = (this.capacityMask + 15 & ~7) >> 3;
         metadata = new long[length];
         Arrays.fill(metadata, 0, length, -9187201950435737472L);
      }

      this.control = metadata;
      int sentinelWord = this.capacityMask >> 3;
      long bits = metadata[sentinelWord];
      long sentinel = 255L << ((this.capacityMask & 7) << 3);
      metadata[sentinelWord] = bits & ~sentinel | sentinel;
      this.growthLeft = j5b.a(this.capacityMask) - this.size;
      this.slots = new int[this.capacityMask];
   }

   /**
    * Finds element with the same probe as contains and, if it is present, marks its slot deleted
    * through eraseSlot.
    */
   public final boolean remove(int element) {
      int hash = -862048943 * element;
      int spread = hash ^ hash << 16;
      int h2 = spread & 0x7f;
      int mask = this.capacityMask;
      int probeOffset = spread >>> 7 & mask;
      boolean removed = false;
      int probeIndex = 0;

      while(true) {
         long[] control = this.control;
         int groupWord = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = control[groupWord] >>> shift;
         long group = control[groupWord + 1] << 64 - shift & -(long) shift >> 63 | low;
         long matchBits = h2 * 72340172838076673L ^ group;
         long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;

         while(true) {
            int slot;
            if (matches != 0L) {
               slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
               if (this.slots[slot] != element) {
                  matches &= matches - 1L;
                  continue;
               }
            } else {
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeIndex += 8;
                  probeOffset = probeOffset + probeIndex & mask;
                  break;
               }

               slot = -1;
            }

            if (slot >= 0) {
               removed = true;
            }

            if (removed) {
               this.eraseSlot(slot);
            }

            return removed;
         }
      }
   }

   /**
    * Writes 0xFE rather than 0x80 so probes for other elements keep going past this slot.
    * growthLeft is left unchanged, so deleted slots are reclaimed only by the rehash or growth in
    * insert.
    */
   public final void eraseSlot(int slot) {
      --this.size;
      long[] control = this.control;
      int mask = this.capacityMask;
      int word = slot >> 3;
      int shift = (slot & 7) << 3;
      control[(slot - 7 & mask) + (mask & 7) >> 3] = control[word] = control[word] & ~(255L << shift) | 254L << shift;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof SwissIntSet)) {
         return false;
      }

      // Sets of equal size are equal when every live element of this one is found in other.
      SwissIntSet other = (SwissIntSet) o;
      if (other.size != this.size) {
         return false;
      }

      int[] slots = this.slots;
      long[] control = this.control;
      int lastGroup = control.length - 2;
      if (lastGroup >= 0) {
         int groupIndex = 0;

         while(true) {
            long bits = control[groupIndex];
            // Skips a group whose bytes all have bit 7 set and bit 0 clear, meaning every byte is
            // empty or deleted.
            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
               // groupSize is 7 for the last group and 8 otherwise, because ~(g - last) >>> 31 is
               // 1 only when g equals last. This leaves out the sentinel byte.
               int groupSize = 8 - (~(groupIndex - lastGroup) >>> 31);

               for(int j = 0; j < groupSize; ++j) {
                  // A byte below 0x80 is a full slot; bits shifts right by 8 to bring the next
                  // byte down.
                  if ((0xffL & bits) < 128L && !other.contains(slots[(groupIndex << 3) + j])) {
                     return false;
                  }

                  bits >>= 8;
               }

               if (groupSize != 8) {
                  return true;
               }
            }

            if (groupIndex == lastGroup) {
               return true;
            }

            ++groupIndex;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Sums the live elements, so the result does not depend on slot order and agrees with
      // equals; with fewer than two control words it returns 0.
      int[] slots = this.slots;
      long[] control = this.control;
      int lastGroup = control.length - 2;
      if (lastGroup >= 0) {
         int groupIndex = 0;
         int hash = 0;

         while(true) {
            long bits = control[groupIndex];
            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
               int groupSize = 8 - (~(groupIndex - lastGroup) >>> 31);

               for(int j = 0; j < groupSize; ++j) {
                  if ((0xffL & bits) < 128L) {
                     hash += slots[(groupIndex << 3) + j];
                  }

                  bits >>= 8;
               }

               if (groupSize != 8) {
                  return hash;
               }
            }

            if (groupIndex == lastGroup) {
               return hash;
            }

            ++groupIndex;
         }
      }

      return 0;
   }

   @Override
   public final String toString() {
      // Lists the live elements in slot order, separated by ", " inside brackets.
      StringBuilder builder = new StringBuilder();
      builder.append("[");
      int[] slots = this.slots;
      long[] control = this.control;
      int lastGroup = control.length - 2;
      if (lastGroup >= 0) {
         int groupIndex = 0;
         int count = 0;

         scan:
         while(true) {
            long bits = control[groupIndex];
            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
               int groupSize = 8 - (~(groupIndex - lastGroup) >>> 31);

               for(int j = 0; j < groupSize; ++j) {
                  if ((0xffL & bits) < 128L) {
                     int value = slots[(groupIndex << 3) + j];
                     if (count != 0) {
                        builder.append(", ");
                     }

                     if (count == -1) {
                        builder.append("...");
                        break scan;
                     }

                     builder.append(value);
                     count++;
                  }

                  bits >>= 8;
               }

               if (groupSize != 8) {
                  break;
               }
            }

            if (groupIndex == lastGroup) {
               break;
            }

            ++groupIndex;
         }
      }

      builder.append("]");
      return builder.toString();
   }

   /**
    * Uses a default initial capacity of 6, sized through j5b.d.
    */
   public SwissIntSet() {
      this(6);
   }
}
