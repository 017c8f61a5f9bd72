/*
 * Keeps a queue of operations together with their int and object arguments in three growable
 * parallel arrays. push appends an op and reserves intCount int slots and objectCount object slots
 * for it, but it does not write any argument values itself. execute runs the ops in push order
 * through one OpCursor. The cursor's intIndex and objectIndex advance by each op's counts, so
 * every op sees its own slice of the argument arrays. After a normal run, execute calls reset,
 * which empties the queue so it can be refilled.
 */
package unnamed;

import java.util.Arrays;

public final class OpStack extends Contacts {
   /**
    * Number of ops queued. Only ops[0..opCount) are valid.
    */
   public int opCount;
   /**
    * Sum of intCount over all queued ops, which is the number of int slots in use.
    */
   public int intSlotCount;
   /**
    * Sum of objectCount over all queued ops. reset uses it to know how many object slots to clear.
    */
   public int objSlotCount;
   public ItemBinderBase[] ops;
   public int[] intArgs;
   public Object[] objArgs;

   public OpStack() {
      super();
      // All three arrays start with room for 16 entries and grow in push as needed.
      this.ops = new ItemBinderBase[16];
      this.intArgs = new int[16];
      this.objArgs = new Object[16];
   }

   public final void reset() {
      this.opCount = 0;
      this.intSlotCount = 0;
      // Only the used object slots are nulled, which drops references to their arguments. Int
      // slots need no clearing because the count reset makes them unused.
      Arrays.fill(this.objArgs, 0, this.objSlotCount, (Object)null);
      this.objSlotCount = 0;
   }

   public final void execute(final NodeApplier applier, final SlotTableWriter writer, final RememberTracker tracker, final OpErrorContext errorContext) {
      // With nothing queued, execute skips the loop and goes straight to reset.
      if (this.opCount != 0) {
         final OpCursor cursor = new OpCursor();
         cursor.owner = this;
         final OpStack opStack = (OpStack)cursor.owner;

         while (true) {
            final ItemBinderBase itemBinderBase = opStack.ops[cursor.opIndex];
            // Debug info is taken before execute, so it describes the op that is about to run even
            // if that op throws.
            final OpDebugInfo debugInfo = itemBinderBase.debugInfo(cursor);
            try {
               itemBinderBase.execute(cursor, applier, writer, tracker, errorContext);
            } catch (Throwable objectRef) {
               if (errorContext != null) {
                  ErrorContexts.attach(objectRef, new MultiTaskRunnable(debugInfo, writer, 6, errorContext));
               }

               throw objectRef;
            }

            // Stops without reading past the queue if the cursor already points at or beyond the
            // last op.
            if (cursor.opIndex >= opStack.opCount) {
               break;
            }

            final ItemBinderBase itemBinderBase2 = opStack.ops[cursor.opIndex];
            // Moves the argument offsets past the current op. Example: if A has 2 ints and 1
            // object and B has 0 ints and 3 objects, then A reads ints from 0 and objects from 0,
            // and B reads ints from 2 and objects from 1.
            cursor.intIndex += itemBinderBase2.intCount;
            cursor.objectIndex += itemBinderBase2.objectCount;
            ++cursor.opIndex;
            if (cursor.opIndex >= opStack.opCount) {
               break;
            }
         }
      }

      // Runs after a full pass and also when the queue was empty, so each execute leaves the stack
      // empty.
      this.reset();
   }

   public final boolean isEmpty() {
      return this.opCount == 0;
   }

   public final void push(final ItemBinderBase itemBinderBase) {
      final int opCount = this.opCount;
      final ItemBinderBase[] ops = this.ops;
      if (opCount == ops.length) {
         // Grows by min(size, 1024). This doubles the array up to 1024 and then adds 1024 each
         // time. For example, 16 becomes 32, and 2048 becomes 3072.
         final int n = Math.min(opCount, 1024) + opCount;
         final ItemBinderBase[] copy = new ItemBinderBase[n];
         System.arraycopy(ops, 0, copy, 0, opCount);
         this.ops = copy;
      }

      final int intSlotCount = this.intSlotCount;
      final int intCount = itemBinderBase.intCount;
      final int objectCount = itemBinderBase.objectCount;
      final int expectedSize = intSlotCount + intCount;
      final int[] intArgs = this.intArgs;
      final int intCapacity = intArgs.length;
      if (expectedSize > intCapacity) {
         final int n2 = Math.min(intCapacity, 1024) + intCapacity;
         // The new size is at least expectedSize, so a single op with many int arguments always
         // fits. For example, with capacity 16, 10 slots used and an op needing 40, the growth
         // step gives 32, but the array is made 50.
         final int[] intCopy = new int[n2 >= expectedSize ? n2 : expectedSize];
         ArrayAccess.copyRange(0, 0, intCapacity, intArgs, intCopy);
         this.intArgs = intCopy;
      }

      final int n3 = this.objSlotCount + objectCount;
      final Object[] objArgs = this.objArgs;
      final int length = objArgs.length;
      if (n3 > length) {
         final int n4 = Math.min(length, 1024) + length;
         // Object slots follow the same rule as the int slots: grow by min(length, 1024) but never
         // below the required n3.
         final Object[] copy2 = new Object[n4 >= n3 ? n4 : n3];
         System.arraycopy(objArgs, 0, copy2, 0, length);
         this.objArgs = copy2;
      }

      // The op is stored only after all three arrays have room for it and its argument slots.
      this.ops[this.opCount++] = itemBinderBase;
      this.intSlotCount += itemBinderBase.intCount;
      this.objSlotCount += objectCount;
   }
}
