/*
 * Pairs a disposition string with a parameter list, both stored by the base class, and gives it
 * value equality over the two. Loading the class constructs instances for file, mixed, attachment
 * and inline, each with the shared empty list.
 */
package unnamed;

import java.util.List;

public final class ContentDisposition extends MultiKindBase {
   public static final int MARKER;

   static {
      MARKER = 0;
      EmptyListHolder empty = EmptyListHolder.INSTANCE;
      new ContentDisposition("file", empty);
      new ContentDisposition("mixed", empty);
      new ContentDisposition("attachment", empty);
      new ContentDisposition("inline", empty);
   }

   public ContentDisposition(String disposition, List parameters) {
      super(disposition, parameters);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ContentDisposition) {
         String value = (String) this.value;
         MultiKindBase that = (ContentDisposition) other;
         // Two dispositions match only when both the string and the parameter list are equal.
         if (Objects3.equal(value, (String) that.value) && Objects3.equal((List) this.params, (List) that.params)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The hash is value hash times 31 plus list hash, which agrees with equals on the same two
      // parts. A null value throws here.
      int result = ((String) this.value).hashCode() * 31;
      return ((List) this.params).hashCode() + result;
   }
}
