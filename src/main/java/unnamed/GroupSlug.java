/*
 * Wraps one string as a value type. Equality and hash follow the wrapped value, and toString
 * prints it as GroupSlug(value=...).
 */
package unnamed;

@ComponentBinding
public final class GroupSlug {
   public static final GroupSlugCompanion Companion = new GroupSlugCompanion();
   public final String value;

   public GroupSlug(String value) {
      this.value = value;
   }

   public static String describeValue(String value) {
      return ItemFactory.concat("GroupSlug(value=", value, ")");
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof GroupSlug) {
         String otherValue = ((GroupSlug)other).value;
         if (Objects3.areEqual(this.value, otherValue)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Calls value.hashCode() directly, so value must be non-null for hashing.
    */
   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return describeValue(this.value);
   }
}
