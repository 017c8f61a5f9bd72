package unnamed;

/**
 * Immutable tab geometry made of a left edge, a width and a content width, compared and printed
 * through DpValues. equals checks left, width and contentWidth in that order and stops at the
 * first mismatch. toString derives the right edge rather than storing it.
 */
public final class TabPosition {
   public final float left;
   public final float width;
   public final float contentWidth;

   public TabPosition(float left, float width, float contentWidth) {
      this.left = left;
      this.width = width;
      this.contentWidth = contentWidth;
   }

   public final float getContentWidth() {
      return this.contentWidth;
   }

   public final float getLeft() {
      return this.left;
   }

   public final float getWidth() {
      return this.width;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean isTabPosition = other instanceof TabPosition;
         // result stays false unless all three fields compare equal.
         boolean result = false;
         if(isTabPosition) {
            TabPosition position = (TabPosition)other;
            float left = this.left;
            float otherLeft = position.left;
            boolean same = DpValues.areEqual(left, otherLeft);
            result = false;
            if(same) {
               same = DpValues.areEqual(this.width, position.width);
               result = false;
               if(same) {
                  same = DpValues.areEqual(this.contentWidth, position.contentWidth);
                  result = false;
                  if(same) {
                     result = true;
                  }
               }
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from left's bits times 31, folds in width through
      // ReflectionUtils.hashFloat, then adds contentWidth's bits.
      return Float.floatToIntBits(this.contentWidth) + ReflectionUtils.hashFloat(this.width, Float.floatToIntBits(this.left) * 31, 31);
   }

   @Override
   public final String toString() {
      float left = this.left;
      String leftText = DpValues.format(left);
      float width = this.width;
      // The right edge is left plus width; for example, left 16 and width 80 print right as 96.
      String rightText = DpValues.format(left + width);
      String widthText = DpValues.format(width);
      String contentWidthText = DpValues.format(this.contentWidth);
      return ItemHelpers.appendFourStrings(ItemHelpers.buildFiveStrings("TabPosition(left=", leftText, ", right=", rightText, ", width="), widthText, ", contentWidth=", contentWidthText, ")");
   }
}
