/*
 * Value wrapper around a long profile value. Equality compares the value alone, hashCode folds its
 * high and low 32 bits together as Long.hashCode does, and toString goes through the static format
 * so a bare long prints the same way.
 */
package unnamed;

public final class DynamicRangeProfile {
   public final long value;

   public DynamicRangeProfile(long value) {
      this.value = value;
   }

   public static String format(long value) {
      return "DynamicRangeProfile(value=" + value + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof DynamicRangeProfile) {
         long otherValue = ((DynamicRangeProfile)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      long value = this.value;
      return (int)(value ^ value >>> 32);
   }

   @Override
   public final String toString() {
      return format(this.value);
   }
}
