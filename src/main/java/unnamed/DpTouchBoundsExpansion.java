/*
 * Describes a fixed touch-area expansion that is aware of layout direction: 10 dp at start and
 * end, 40 dp at top and bottom. No field varies, so equality, hashing and text are all built from
 * these constants.
 */
package unnamed;

public final class DpTouchBoundsExpansion {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Each dp check compares identical constants, so any two instances are equal.
      return other instanceof DpTouchBoundsExpansion && Vector2Holder.isSameDp(10.0F, 10.0F) && Vector2Holder.isSameDp(40.0F, 40.0F)
            && Vector2Holder.isSameDp(10.0F, 10.0F) && Vector2Holder.isSameDp(40.0F, 40.0F);
   }

   @Override
   public final int hashCode() {
      int result = ReflectionUtils.hashFloat(10.0F, ReflectionUtils.hashFloat(40.0F, Float.floatToIntBits(10.0F) * 31, 31), 31);
      // 1231 is the hash Boolean gives true, which stands in the hash for the
      // layout-direction-aware flag.
      return (Float.floatToIntBits(40.0F) + result) * 31 + 1231;
   }

   @Override
   public final String toString() {
      String start = Vector2Holder.formatDp(10.0F);
      String top = Vector2Holder.formatDp(40.0F);
      String end = Vector2Holder.formatDp(10.0F);
      String bottom = Vector2Holder.formatDp(40.0F);
      return CanvasHelpers.appendFourStrings(CanvasHelpers.buildFiveStrings("DpTouchBoundsExpansion(start=", start, ", top=", top, ", end="), end, ", bottom=", bottom,
            ", isLayoutDirectionAware=true)");
   }
}
