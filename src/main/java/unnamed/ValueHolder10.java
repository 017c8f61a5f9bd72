/*
 * Diff item that wraps one ChildEntry and always reports type 0.
 */
package unnamed;

public final class ValueHolder10 extends AbstractAction {
   public final ChildEntry entry;

   public ValueHolder10(ChildEntry entry) {
      this.entry = entry;
   }

   @Override
   public final int getType() {
      return 0;
   }

   @Override
   public final boolean isSameAs(DiffItem other) {
      if(!(other instanceof ValueHolder10)) {
         // Comparing with any other item type reports a failure and then returns false.
         Preconditions2.fail("Check failed.");
         return false;
      } else {
         ChildEntry otherEntry = ((ValueHolder10)other).entry;
         // Two holders match when their entries are equal.
         return this.entry.equals(otherEntry);
      }
   }

   @Override
   public final Object getKey() {
      return this.entry.item.key;
   }

   @Override
   public final Object getContentType() {
      // The content type reuses the item key, so entries with the same key also share a content
      // type.
      return this.entry.item.key;
   }
}
