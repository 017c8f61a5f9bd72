/*
 * Wraps a single int with value-based equality and hashing and a text form built from the raw
 * value.
 */
package unnamed;

public final class MirrorMode {
   public final int value;

   public MirrorMode(int value) {
      this.value = value;
   }

   /**
    * Works on the raw int, so toString delegates here.
    */
   public static String describe(int value) {
      return ReflectionUtils.formatWithValue("MirrorMode(value=", value, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof MirrorMode) {
         int otherValue = ((MirrorMode)other).value;
         int ownValue = this.value;
         if (ownValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The hash is the value itself, so equal modes always hash alike.
      return this.value;
   }

   @Override
   public final String toString() {
      return describe(this.value);
   }
}
