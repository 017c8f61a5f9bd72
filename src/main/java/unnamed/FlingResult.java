/*
 * Immutable pair of float coefficients for a fling, one for distance and one for velocity, with
 * value equality, a matching hash and a readable text form.
 */
package unnamed;

public final class FlingResult {
   public final float distanceCoefficient;
   public final float velocityCoefficient;

   public FlingResult(float distanceCoefficient, float velocityCoefficient) {
      this.distanceCoefficient = distanceCoefficient;
      this.velocityCoefficient = velocityCoefficient;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingResult)) {
         return false;
      } else {
         FlingResult result = (FlingResult) other;
         // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
         // which agrees with floatToIntBits in hashCode.
         if (Float.compare(this.distanceCoefficient, result.distanceCoefficient) != 0) {
            return false;
         } else {
            return Float.compare(this.velocityCoefficient, result.velocityCoefficient) == 0;
         }
      }
   }

   public final int hashCode() {
      // Takes the distance bits times 31 plus the velocity bits; equal objects have equal bits and
      // so equal hashes.
      return Float.floatToIntBits(this.velocityCoefficient) + Float.floatToIntBits(this.distanceCoefficient) * 31;
   }

   public final String toString() {
      return AnchorTypes.format("FlingResult(distanceCoefficient=", this.distanceCoefficient, ", velocityCoefficient=", this.velocityCoefficient, ")");
   }
}
