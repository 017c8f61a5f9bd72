/*
 * Holds one snapshot-versioned cache record: a map of dependencies, a cached value, and the hash
 * and snapshot stamp it was last checked against. isValidFor first compares the stamp with the
 * snapshot under SnapshotRegistry.lock. Only on a mismatch does it call computeHash, which folds
 * the identity hashes and ids of the dependency records readable in that snapshot, and compare the
 * result with the stored hash. A passing check restamps the node, so the next call for the same
 * snapshot skips hashing.
 */
package unnamed;

public final class CachedStateNode extends StateRecordBase {
   public ee8 entries;
   public int hash;
   /**
    * stamp and generation hold the snapshot id and count of the last passing check; isValidFor
    * reads and writes them only under SnapshotRegistry.lock.
    */
   public long stamp;
   public int generation;
   public Object cachedValue;
   /**
    * Identity marker for "nothing cached yet"; while cachedValue is this object, isValidFor
    * returns false.
    */
   public static final Object sentinel = new Object();

   public CachedStateNode(long snapshotId) {
      super(snapshotId);
      ee8 empty = ImmutableState.emptyMap;
      empty.getClass();
      this.entries = empty;
      this.cachedValue = sentinel;
   }

   @Override
   public final void copyFrom(StateRecordBase other) {
      // Throws NullPointerException on null and ClassCastException on any other record type. stamp
      // and generation keep this node's own values.
      other.getClass();
      CachedStateNode source = (CachedStateNode)other;
      this.entries = source.entries;
      this.cachedValue = source.cachedValue;
      this.hash = source.hash;
   }

   @Override
   public final StateRecordBase newInstance() {
      // The fresh node starts with the empty map and the sentinel; nothing is copied from this
      // node.
      long snapshotId = SnapshotRegistry.current().getId();
      return new CachedStateNode(snapshotId);
   }

   @Override
   public final StateRecordBase withValue(long snapshotId) {
      return new CachedStateNode(snapshotId);
   }

   public final boolean isValidFor(jj4 derived, SnapshotHandle snapshot) {
      Object lock = SnapshotRegistry.lock;
      int changed;
      synchronized(lock) {
         long stampValue = this.stamp;
         long snapshotId = snapshot.getId();
         // changed is 0 only when both id and count match. For example, stamp 5 and generation 2
         // checked against a snapshot with id 5 and count 3 gives 1.
         if (stampValue == snapshotId && this.generation == snapshot.getCount()) {
            changed = 0;
         } else {
            changed = 1;
         }
      }

      boolean valid;
      if (this.cachedValue != sentinel) {
         if (changed != 0) {
            int cachedHash = this.hash;
            int currentHash = this.computeHash(derived, snapshot);
            // A mismatch returns false at once and leaves the stamp alone, so the next call hashes
            // again.
            if (cachedHash != currentHash) {
               valid = false;
               return valid;
            }
         }

         valid = true;
      } else {
         valid = false;
      }

      // Restamping only after a passing check lets later calls with the same snapshot id and count
      // return true without hashing.
      if (valid && changed != 0) {
         synchronized(lock) {
            this.stamp = snapshot.getId();
            this.generation = snapshot.getCount();
         }
      }

      return valid;
   }

   public final int computeHash(jj4 derived, SnapshotHandle snapshot) {
      ee8 current;
      synchronized (SnapshotRegistry.lock) {
         current = this.entries;
      }
      int size = current.e;
      int result = 7;
      if (size != 0) {
         ObserverList observers = ObserverRegistry.observers();
         Object[] startItems = observers.items;
         int startCount = observers.size;
         // Every observer gets onStart before the scan and onDone in the finally block, even if
         // the scan throws. The list is read again there.
         for (int index = 0; index < startCount; index++) {
            ((CalculationObserver) startItems[index]).onStart();
         }
         try {
            Object[] keys = current.b;
            int[] values = current.c;
            long[] metadata = current.a;
            // Each long packs eight one-byte slot controls. With a length of 3, lastGroup is 1, so
            // groups 0 and 1 are scanned.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               result = 7;
               int group = 0;
               while (true) {
                  long word = metadata[group];
                  // Skips groups whose slots are all empty or deleted.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // This is 8 for groups before lastGroup and 7 for lastGroup itself. With
                     // lastGroup 1, group 0 gives ~(-1)>>>31 = 0 and group 1 gives ~0>>>31 = 1.
                     int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A control byte below 128 (high bit clear) counts as occupied; only those
                        // slots are hashed.
                        if ((word & 0xffL) < 128L) {
                           int slotIndex = (group << 3) + slot;
                           Object key = keys[slotIndex];
                           int flags = values[slotIndex];
                           TrackedState state = (TrackedState) key;
                           // Only entries whose int value is 1 add to the hash.
                           if (flags == 1) {
                              StateRecordBase record;
                              // For a jj4 key, the identity hash of each occupied key in the
                              // nested record's map is folded in first, using the same group scan.
                              if (state instanceof jj4) {
                                 jj4 nested = (jj4) state;
                                 CachedStateNode nestedRecord = nested.g((CachedStateNode) SnapshotRegistry.readable(nested.n0, snapshot), snapshot, false, nested.Y);
                                 record = nestedRecord;
                                 ee8 nestedEntries = nestedRecord.entries;
                                 Object[] nestedKeys = nestedEntries.b;
                                 long[] nestedMetadata = nestedEntries.a;
                                 int nestedLastGroup = nestedMetadata.length - 2;
                                 if (nestedLastGroup >= 0) {
                                    int nestedGroup = 0;
                                    while (true) {
                                       long nestedWord = nestedMetadata[nestedGroup];
                                       if ((~nestedWord << 7 & nestedWord & 0x8080808080808080L) != -9187201950435737472L) {
                                          int nestedSlots = 8 - (~(nestedGroup - nestedLastGroup) >>> 31);
                                          for (int nestedSlot = 0; nestedSlot < nestedSlots; nestedSlot++) {
                                             if ((nestedWord & 0xffL) < 128L) {
                                                result = result * 31 + System.identityHashCode((TrackedState) nestedKeys[(nestedGroup << 3)
                                                      + nestedSlot]);
                                             }
                                             nestedWord >>= 8;
                                          }
                                          if (nestedSlots != 8) {
                                             break;
                                          }
                                       }
                                       if (nestedGroup == nestedLastGroup) {
                                          break;
                                       }
                                       nestedGroup++;
                                    }
                                 }
                              } else {
                                 record = SnapshotRegistry.readable(state.headRecord(), snapshot);
                              }
                              // Each counted entry gives (result*31 + identityHash(record))*31
                              // plus the id folded to an int as id ^ (id >>> 32), the same fold
                              // Long.hashCode uses.
                              int mixed = (result * 31 + System.identityHashCode(record)) * 31;
                              long recordId = record.id;
                              result = mixed + (int) (recordId ^ recordId >>> 32);
                           }
                        }
                        word >>= 8;
                     }
                     if (slotsInGroup != 8) {
                        // Returning after the short last group still runs the finally block.
                        return result;
                     }
                  }
                  if (group == lastGroup) {
                     break;
                  }
                  group++;
               }
            }
         } finally {
            Object[] doneItems = observers.items;
            int doneCount = observers.size;
            for (int index = 0; index < doneCount; index++) {
               ((CalculationObserver) doneItems[index]).onDone();
            }
         }
         return result;
      }
      return 7;
   }
}
