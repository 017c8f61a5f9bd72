/*
 * Immutable value holding two float points, (x1, y1) and (x2, y2), with equality, hashing and text
 * all built from the four coordinates.
 */
package unnamed;

public final class ReflectiveCurveTo extends FlagsBase {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
      super(2);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReflectiveCurveTo)) {
         return false;
      } else {
         ReflectiveCurveTo curve = (ReflectiveCurveTo)other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
         // which keeps equals consistent with the bit-based hashCode.
         if (Float.compare(this.x1, curve.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, curve.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, curve.x2) != 0) {
            return false;
         } else {
            return Float.compare(this.y2, curve.y2) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Feeds floatToIntBits(x1)*31, then y1 and x2, through combineHash with factor 31 and adds
      // y2's raw bits.
      return ReflectionUtils.combineHash(this.x2, ReflectionUtils.combineHash(this.y1, Float.floatToIntBits(this.x1) * 31, 31), 31) + Float.floatToIntBits(this.y2);
   }

   @Override
   public final String toString() {
      // Appends each label and value in field order, x1 through y2, and closes with ")".
      return StringBuilderUtils.create("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
   }
}
