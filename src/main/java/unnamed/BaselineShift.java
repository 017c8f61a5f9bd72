/*
 * Immutable float multiplier. Equality uses Float.compare, so NaN equals NaN but 0.0f and -0.0f
 * differ, which matches the floatToIntBits hash.
 */
package unnamed;

public final class BaselineShift {
   public final float multiplier;

   public BaselineShift(float multiplier) {
      this.multiplier = multiplier;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof BaselineShift)) {
         return false;
      } else {
         return Float.compare(this.multiplier, ((BaselineShift)other).multiplier) == 0;
      }
   }

   @Override
   public int hashCode() {
      return Float.floatToIntBits(this.multiplier);
   }

   @Override
   public String toString() {
      return "BaselineShift(multiplier=" + this.multiplier + ')';
   }
}
