/*
 * Value object for fixed ripple alphas: 0.25 for the dragged, focused and hovered states and 0.4
 * for pressed. Every instance equals every other, and hashCode folds only these constants, so all
 * instances hash alike.
 */
package unnamed;

public final class RippleAlpha {
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RippleAlpha)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      byte multiplier = 31;
      int result = Float.floatToIntBits(0.25F);
      int scaled = result * 31;
      result = LogUtils.hashFloat(0.25F, scaled, multiplier);
      result = LogUtils.hashFloat(0.25F, result, multiplier);
      return Float.floatToIntBits(0.4F) + result;
   }

   @Override
   public final String toString() {
      return "RippleAlpha(draggedAlpha=0.25, focusedAlpha=0.25, hoveredAlpha=0.25, pressedAlpha=0.4)";
   }
}
