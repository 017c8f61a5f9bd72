/*
 * Immutable zoom state holding a current ratio and its minimum and maximum. equals compares the
 * three floats with Float.compare, and hashCode combines their bit patterns.
 */
package unnamed;

public final class ZoomValue {
   public final float zoomRatio;
   public final float minZoomRatio;
   public final float maxZoomRatio;

   public ZoomValue(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
      this.zoomRatio = zoomRatio;
      this.minZoomRatio = minZoomRatio;
      this.maxZoomRatio = maxZoomRatio;
   }

   public final float getZoomRatio() {
      return this.zoomRatio;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ZoomValue)) {
         return false;
      } else {
         ZoomValue value = (ZoomValue)other;
         // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, which keeps equals
         // consistent with the bit-pattern hashCode.
         if (Float.compare(this.zoomRatio, value.zoomRatio) != 0) {
            return false;
         } else if (Float.compare(this.minZoomRatio, value.minZoomRatio) != 0) {
            return false;
         } else {
            return Float.compare(this.maxZoomRatio, value.maxZoomRatio) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = Float.floatToIntBits(this.zoomRatio) * 31;
      // minZoomRatio is folded into the running hash by ReflectionUtils.hashFloat with multiplier
      // 31, then maxZoomRatio's bits are added without a multiplier.
      int mixed = ReflectionUtils.hashFloat(this.minZoomRatio, hash, 31);
      return Float.floatToIntBits(this.maxZoomRatio) + mixed;
   }

   @Override
   public String toString() {
      return "ZoomValue(zoomRatio=" + this.zoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ")";
   }
}
