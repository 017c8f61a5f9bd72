/*
 * Pair of RangeLookup2 values that is compared component by component.
 */
package unnamed;

public final class TypePair {
   public final RangeLookup2 first;
   public final RangeLookup2 second;

   public TypePair(RangeLookup2 first, RangeLookup2 second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      label40: {
         if (other instanceof TypePair) {
            TypePair that = (TypePair)other;
            // Equal only when both components match in order, so (a, b) and (b, a) are not equal.
            if (this.first.equals(that.first) && this.second.equals(that.second)) {
               break label40;
            }
         }

         result = false;
         return result;
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // XOR of the two positions; swapped pairs get the same hash even though they are not equal,
      // e.g. positions 3 and 5 give 6 in either order.
      return this.first.position() ^ this.second.position();
   }
}
