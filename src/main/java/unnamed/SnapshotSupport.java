/*
 * Helpers for snapshot-backed lists and slot tables, plus argument checks. tryWrite and
 * applyUntilStable form an optimistic update: a record's modification count is read under lock, a
 * new FrozenList is built outside it, and the write only lands if the count is still the same;
 * otherwise the update runs again. moveGroup moves a group with its children, slots, anchors and
 * source information from one Frame2 into another. The check methods throw
 * IndexOutOfBoundsException or IllegalArgumentException with formatted messages.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public abstract class SnapshotSupport {
   public static final int zeroFlags = 0;
   public static final int zeroMask = 0;
   /**
    * Guards the modification, list and structuralChanges fields of ListStateRecord in tryWrite,
    * and the paired read in applyUntilStable.
    */
   public static final Object lock = new Object();

   // stores the list only if the record was not modified since it was read
   public static final boolean tryWrite(ListStateRecord record, int expectedModification, FrozenList list, boolean structural) {
      boolean written;
      synchronized(lock) {
         int modification = record.modification;
         // Example: a record at modification 4 written with expected 4 stores the list and moves
         // to 5. A second writer still expecting 4 then gets false.
         if (modification == expectedModification) {
            record.list = list;
            written = true;
            if (structural) {
               record.structuralChanges++;
            }

            record.modification = modification + 1;
         } else {
            written = false;
         }
      }

      return written;
   }

   public static final ListStateRecord readableRecord(SnapshotStateList list) {
      ListStateRecord record = list.X;
      record.getClass();
      // SnapshotSystem.readable picks the record version of this list that the current snapshot
      // can see.
      return (ListStateRecord)SnapshotSystem.readable(record, list);
   }

   public static final int recordCount(SnapshotStateList list) {
      ListStateRecord record = list.X;
      record.getClass();
      // Uses currentRecord rather than readable and returns that record's structural change count.
      return ((ListStateRecord)SnapshotSystem.currentRecord(record)).structuralChanges;
   }

   public static List moveGroup(Frame2 from, int index, Frame2 to, boolean updateFromCursor, boolean updateToCursor, boolean removeSourceGroup) {
      // The moved range is the group at index plus all of its groupSize descendants, so index 10
      // with size 3 covers groups 10 to 12.
      int groupsToMove = from.groupSize(index);
      int groupEnd = index + groupsToMove;
      int sourceSlotsStart = from.dataIndex(from.groups, from.groupAddress(index));
      int sourceSlotsEnd = from.dataIndex(from.groups, from.groupAddress(groupEnd));
      int slotsToMove = sourceSlotsEnd - sourceSlotsStart;
      // Before anything moves, this records whether the root's info word has any of the bits in
      // 0xc000000 set. If so, the new parent's mark state is updated at the end.
      int hasMarks = index >= 0 && (from.groups[from.groupAddress(index) * 5 + 1] & 0xc000000) != 0 ? 1 : 0;
      // Space is opened at the target cursor first, so the copies below have room.
      to.insertGroups(groupsToMove);
      to.insertSlots(slotsToMove, to.currentGroup);
      // Moving the source gaps past the range makes the groups and slots to be copied contiguous.
      if (from.groupGapStart < groupEnd) {
         from.moveGroupGapTo(groupEnd);
      }

      if (from.slotsGapStart < sourceSlotsEnd) {
         from.moveSlotGapTo(sourceSlotsEnd, groupEnd);
      }

      // each group takes five ints in the groups array
      int[] groups = to.groups;
      int currentGroup = to.currentGroup;
      int[] sourceGroups = from.groups;
      int groupOffset = currentGroup * 5;
      // Offset 2 of a group holds its parent and offset 4 holds its data anchor. Both are
      // rewritten below for the copied groups.
      ArrayCopies.copy(groupOffset, index * 5, groupEnd * 5, sourceGroups, groups);
      Object[] slots = to.slots;
      int currentSlot = to.currentSlot;
      System.arraycopy(from.slots, sourceSlotsStart, slots, currentSlot, slotsToMove);
      int parent = to.parent;
      // The moved root takes the target's current parent.
      groups[groupOffset + 2] = parent;
      // relativeDelta shifts the children's parent indexes and the anchors. Moving index 10 to
      // target group 3 gives -7, so a child whose parent was 10 now points at 3.
      int relativeDelta = currentGroup - index;
      int moveEnd = currentGroup + groupsToMove;
      int dataIndexDelta = currentSlot - to.dataIndex(groups, currentGroup);
      int slotsGapOwner = to.slotsGapOwner;
      int slotsGapLen = to.slotsGapLen;
      int slotsLength = slots.length;

      for (int group = currentGroup; group < moveEnd; group++) {
         if (group != currentGroup) {
            groups[group * 5 + 2] += relativeDelta;
         }

         // Data anchors are recomputed from the new slot position and encoded by
         // Frame2.dataAnchor. Groups past the gap owner use gap start 0 and the others the real
         // gap start. The gap owner advances each time it equals the moved group.
         int dataIndex = to.dataIndex(groups, group) + dataIndexDelta;
         int gapStart;
         if (slotsGapOwner < group) {
            gapStart = 0;
         } else {
            gapStart = to.slotsGapStart;
         }

         groups[group * 5 + 4] = Frame2.dataAnchor(dataIndex, gapStart, slotsGapLen, slotsLength);
         if (group == slotsGapOwner) {
            slotsGapOwner++;
         }
      }

      to.slotsGapOwner = slotsGapOwner;
      // The moved anchors are the run between the positions found for index and groupEnd. They are
      // shifted, inserted at the target cursor's position and cut from the source.
      int startAnchor = AnchorSearch.locate(from.anchors, index, from.effectiveSize());
      int endAnchor = AnchorSearch.locate(from.anchors, groupEnd, from.effectiveSize());
      List movedAnchors;
      if (startAnchor < endAnchor) {
         ArrayList sourceAnchors = from.anchors;
         ArrayList anchors = new ArrayList<>(endAnchor - startAnchor);
         movedAnchors = anchors;

         for (int anchorIndex = startAnchor; anchorIndex < endAnchor; anchorIndex++) {
            SlotAnchor anchor = (SlotAnchor)sourceAnchors.get(anchorIndex);
            anchor.location += relativeDelta;
            anchors.add(anchor);
         }

         int insertAt = AnchorSearch.locate(to.anchors, to.currentGroup, to.effectiveSize());
         to.anchors.addAll(insertAt, movedAnchors);
         sourceAnchors.subList(startAnchor, endAnchor).clear();
      } else {
         movedAnchors = EmptyList.INSTANCE;
      }

      // Source information follows the moved anchors only when both tables keep it.
      if (!movedAnchors.isEmpty()) {
         HashMap sourceInformation = from.sourceInformation;
         HashMap targetInformation = to.sourceInformation;
         if (sourceInformation != null && targetInformation != null) {
            int size = movedAnchors.size();

            for (int anchorIndex = 0; anchorIndex < size; anchorIndex++) {
               SlotAnchor movedAnchor = (SlotAnchor)movedAnchors.get(anchorIndex);
               GroupSourceInfo info = (GroupSourceInfo)sourceInformation.get(movedAnchor);
               if (info != null) {
                  sourceInformation.remove(movedAnchor);
                  targetInformation.put(movedAnchor, info);
               }
            }
         }
      }

      int previousParent = to.parent;
      to.fixParentAnchors(parent);
      int parentGroup = from.parentOf(from.groups, index);
      boolean anchorsRemoved;
      // With updateFromCursor, the source cursor walks into the parent (when there is one) so
      // removeGroup runs at the right spot, then closes both groups. Otherwise groups and slots
      // are removed by index directly.
      if (!removeSourceGroup) {
         anchorsRemoved = false;
      } else if (updateFromCursor) {
         int needsStartGroups;
         if (parentGroup >= 0) {
            needsStartGroups = 1;
         } else {
            needsStartGroups = 0;
         }

         if (needsStartGroups != 0) {
            from.startGroup();
            from.advanceBy(parentGroup - from.currentGroup);
            from.startGroup();
         }

         from.advanceBy(index - from.currentGroup);
         anchorsRemoved = from.removeGroup();
         if (needsStartGroups != 0) {
            from.skipToGroupEnd();
            from.endGroup();
            from.skipToGroupEnd();
            from.endGroup();
         }
      } else {
         anchorsRemoved = from.removeGroups(index, groupsToMove);
         from.removeSlots(sourceSlotsStart, slotsToMove, index - 1);
      }

      // The moved anchors were already taken out of the source, so a removal that still reports
      // anchors means the table is inconsistent.
      if (anchorsRemoved) {
         RuntimeErrors.composeError("Unexpectedly removed anchors");
      }

      int nodeCount = to.nodeCount;
      int groupInfo = groups[groupOffset + 1];
      // The target gains one node when bit 0x40000000 of the root's info word is set; otherwise it
      // gains the count kept in the word's low 26 bits.
      to.nodeCount = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
      // updateToCursor leaves the target cursor just after the inserted groups and slots.
      if (updateToCursor) {
         to.currentGroup = moveEnd;
         to.currentSlot = currentSlot + slotsToMove;
      }

      if (hasMarks != 0) {
         to.updateContainsMark(parent);
      }

      return movedAnchors;
   }

   public static final boolean applyUntilStable(SnapshotStateList list, Function1 block) {
      while(true) {
         int modification;
         FrozenList current;
         synchronized(SnapshotSupport.lock) {
            ListStateRecord record = list.X;
            record.getClass();
            ListStateRecord readable = (ListStateRecord)SnapshotSystem.currentRecord(record);
            // The modification count and the list are read together under the lock, so the later
            // tryWrite can tell whether anyone wrote in between.
            modification = readable.modification;
            current = readable.list;
         }

         current.getClass();
         FrozenListBuilder builder = current.builder();
         // block edits a builder copy and runs once per retry, so it may run several times and
         // should have no side effects it cannot repeat. Its result must be a Boolean.
         Object result = block.invoke(builder);
         FrozenList updated = builder.build();
         // When the block changed nothing, no write is attempted and its result is returned at
         // once.
         if (!Objects3.areEqual(updated, current)) {
            ListStateRecord record = list.X;
            record.getClass();
            SnapshotHandle snapshot;
            boolean written;
            synchronized(SnapshotSystem.lock) {
               snapshot = SnapshotSystem.currentSnapshot();
               // The writable record is obtained under SnapshotSystem.lock, and the conditional
               // write counts as a structural change.
               written = tryWrite((ListStateRecord)SnapshotSystem.writable(record, list, snapshot), modification, updated, true);
            }

            // The write is reported even when it failed. A failed write loops back to read the
            // record again.
            SnapshotSystem.notifyWrite(snapshot, list);
            if (!written) {
               continue;
            }
         }

         return (Boolean)result;
      }
   }

   public static int resolveResourceId(Context context, int attribute) {
      // Reads one attribute from the android.R.style.Animation_Activity style, so its value sits
      // at index 0. -1 is returned when it does not resolve to a resource, and the TypedArray is
      // recycled before returning.
      TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attribute});
      int resourceId = array.getResourceId(0, -1);
      array.recycle();
      return resourceId;
   }

   public static final void checkIndex(int index, int size) {
      if (index < 0 || index >= size) {
         // Valid indexes run from 0 to size-1, so index 3 with size 3 is rejected.
         String message = ReflectionUtils.concatMixed("index (", index, ") is out of bound of [0, ", size, ")");
         ThrowHelper.throwIndexOutOfBounds(message);
      }

   }

   public static void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         String message;
         // A negative index is reported first. Otherwise index is at least size, and a negative
         // size throws IllegalArgumentException instead.
         if (index < 0) {
            message = StoreComposables.formatTemplate("%s (%s) must not be negative", "index", index);
         } else {
            if (size < 0) {
               // The capacity is the digit count of size plus 15, the length of the "negative
               // size: " prefix.
               StringBuilder builder = new StringBuilder(String.valueOf(size).length() + 15);
               builder.append("negative size: ");
               builder.append(size);
               throw new IllegalArgumentException(builder.toString());
            }

            message = StoreComposables.formatTemplate("%s (%s) must be less than size (%s)", "index", index, size);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   public static void checkPositionIndexes(int start, int end, int size) {
      // Accepts 0 <= start <= end <= size. For example, start 2, end 1 and size 5 pass both range
      // checks below and are reported as end before start.
      if (start >= 0 && end >= start && end <= size) {
         return;
      }

      String message;
      // A bad start is reported before a bad end.
      if (start >= 0 && start <= size) {
         if (end >= 0 && end <= size) {
            message = StoreComposables.formatTemplate("end index (%s) must not be less than start index (%s)", end, start);
         } else {
            message = badPositionIndex(end, size, "end index");
         }
      } else {
         message = badPositionIndex(start, size, "start index");
      }

      throw new IndexOutOfBoundsException(message);
   }

   /**
    * Reached only for an index outside 0..size, so a non-negative index here means it is greater
    * than size.
    */
   public static String badPositionIndex(int index, int size, String description) {
      String message;
      if (index < 0) {
         message = StoreComposables.formatTemplate("%s (%s) must not be negative", description, index);
      } else {
         if (size < 0) {
            StringBuilder builder = new StringBuilder(String.valueOf(size).length() + 15);
            builder.append("negative size: ");
            builder.append(size);
            throw new IllegalArgumentException(builder.toString());
         }

         message = StoreComposables.formatTemplate("%s (%s) must not be greater than size (%s)", description, index, size);
      }

      return message;
   }
}
