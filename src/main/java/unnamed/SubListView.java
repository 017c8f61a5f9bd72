/*
 * Read-only window of count elements over another ImmutableArrayList, starting at offset. Reads,
 * index checks and nested sublists are shifted by offset and passed to the parent list, which
 * shares its backing array.
 */
package unnamed;

public final class SubListView extends ImmutableArrayList {
   public final transient int offset;
   public final transient int count;
   public final ImmutableArrayList list;

   public SubListView(ImmutableArrayList list, int offset, int count) {
      this.list = list;
      this.offset = offset;
      this.count = count;
   }

   @Override
   public Object get(int index) {
      int size = this.count;
      IndexChecks.checkElementIndex(index, size);
      // The index is checked against count, not the parent's size; with offset 3 and count 2,
      // get(1) reads parent index 4 and get(2) fails.
      return this.list.get(index + this.offset);
   }

   @Override
   public int arrayEnd() {
      int start = this.offset;
      // Array bounds are relative to the parent's own start, so they stay correct when the parent
      // is itself a window.
      return this.list.arrayStart() + start + this.count;
   }

   @Override
   public int arrayStart() {
      return this.list.arrayStart() + this.offset;
   }

   @Override
   public boolean isPartialView() {
      return true;
   }

   @Override
   public Object[] backingArray() {
      return this.list.backingArray();
   }

   @Override
   public ImmutableArrayList subList(int fromIndex, int toIndex) {
      int size = this.count;
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, size);
      int start = this.offset;
      // A sublist of this view is built straight from the parent with the shifted bounds, so views
      // do not stack.
      return this.list.subList(fromIndex + start, toIndex + start);
   }

   @Override
   public int size() {
      return this.count;
   }
}
