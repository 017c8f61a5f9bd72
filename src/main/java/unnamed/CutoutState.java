/*
 * Immutable value made of a minimized flag and two horizontal alignments. Equality, the hash and
 * the text form are all built from these three fields.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class CutoutState {
   public final boolean isAlwaysMinimized;
   public final Alignment.Horizontal minimizedAlignment;
   public final Alignment.Horizontal expandedAlignment;

   public CutoutState(int mask) {
      Alignment.Horizontal minimizedAlignment = DimensionTokens.VERTICAL_TOP;
      // Bit 0 of mask clear means always minimized: mask 0 gives true, mask 1 gives false. Both
      // alignments get the same constant.
      boolean isAlwaysMinimized = (mask & 1) == 0;
      this.isAlwaysMinimized = isAlwaysMinimized;
      this.minimizedAlignment = minimizedAlignment;
      this.expandedAlignment = this.minimizedAlignment;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal when it is the same instance, or another CutoutState that matches the flag and both
      // alignments.
      if (this != other) {
         if (other instanceof CutoutState) {
            CutoutState that = (CutoutState) other;
            boolean otherMinimized = that.isAlwaysMinimized;
            if (this.isAlwaysMinimized == otherMinimized && Objects3.areEqual(this.minimizedAlignment, that.minimizedAlignment) && Objects3.areEqual(this.expandedAlignment, that.expandedAlignment)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = AnchorTypes.hashBoolean(this.isAlwaysMinimized) * 31;
      // Folds the flag and both alignment biases with the multiplier 31. The casts require both
      // alignments to be BiasAlignment.Horizontal instances, or they throw ClassCastException.
      int mixed = HashUtils.mixFloat(((BiasAlignment.Horizontal) this.minimizedAlignment).getBias(), result, 31);
      return Float.floatToIntBits(((BiasAlignment.Horizontal) this.expandedAlignment).getBias()) + mixed;
   }

   @Override
   public final String toString() {
      return "Cutout(isAlwaysMinimized=" + this.isAlwaysMinimized + ", minimizedAlignment=" + this.minimizedAlignment + ", expandedAlignment=" + this.expandedAlignment + ")";
   }
}
