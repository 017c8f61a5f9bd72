package unnamed;

public final class Shadow {
   /**
    * NONE has a zero offset and a zero blur radius.
    */
   public static final Shadow NONE = new Shadow(ColorFactory.fromLong(4278190080L), 0L, 0.0F);
   public final long color;
   public final long offset;
   public final float blurRadius;

   public Shadow(long color, long offset, float blurRadius) {
      this.color = color;
      this.offset = offset;
      this.blurRadius = blurRadius;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Shadow) {
            Shadow shadow = (Shadow) other;
            // blurRadius is compared with float ==, under which NaN equals nothing and 0.0F equals
            // -0.0F.
            if (ColorStop.areEqual(this.color, shadow.color) && SelectorOffset.areEqual(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius) {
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
      int colorHash = LongHashes.hash(this.color);
      int offsetHash = LongHashes.hash(this.offset);
      // Combines the three hashes with multiplier 31. For example, color hash 1, offset hash 2 and
      // blur 0.0F give (1 * 31 + 2) * 31 + 0 = 1023.
      return (colorHash * 31 + offsetHash) * 31 + Float.floatToIntBits(this.blurRadius);
   }

   @Override
   public final String toString() {
      return (new StringBuilder("Shadow(color=")).append(ColorStop.describe(this.color)).append(", offset=").append(SelectorOffset.format(this.offset)).append(", blurRadius=").append(this.blurRadius).append(")").toString();
   }
}
