/*
 * Value holder for two ints, with equality and hashing over both.
 */
package unnamed;

public final class IntPair4 {
   public static final int ZERO_VALUE;
   public final int first;
   public final int second;

   static {
      ZERO_VALUE = 0;
      Keys.fromInt(0);
      Keys.fromInt(1);
      Keys.fromInt(2);
      Keys.fromInt(3);
   }

   /**
    * Both fields are set to 0 here, so every instance holds first 0 and second 0.
    */
   public IntPair4(IntPairBuilder builder) {
      this.first = 0;
      this.second = 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o instanceof IntPair4) {
         IntPair4 other = (IntPair4)o;
         return this.first == other.first && this.second == other.second;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // With both fields 0, this gives 16337 * 31 * 31 = 15699857.
      return ((16337 + this.first) * 31 + this.second) * 31;
   }
}
