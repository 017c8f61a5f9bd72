/*
 * Easing curve parsed from a text definition: get maps x through one of two rational arcs,
 * depending on which side of midpoint x falls, and getDerivative returns the slope of the same
 * arc.
 */
package unnamed;

public final class CurveEasing extends CurveBase {
   public final double steepness;
   public final double midpoint;

   /**
    * Reads the first two numbers after the first '('. For c(2.0, 0.5, 1), steepness is 2.0 and
    * midpoint is 0.5; a second comma must follow the midpoint or substring gets index -1 and
    * throws.
    */
   public CurveEasing(String curve) {
      super(0);
      this.definition = curve;
      int open = curve.indexOf(40);
      int comma = curve.indexOf(44, open);
      this.steepness = Double.parseDouble(curve.substring(open + 1, comma).trim());
      int start = comma + 1;
      this.midpoint = Double.parseDouble(curve.substring(start, curve.indexOf(44, start)).trim());
   }

   @Override
   public final double get(double x) {
      double midpoint = this.midpoint;
      double steepness = this.steepness;
      if (x < midpoint) {
         // For example, with midpoint 0.5, steepness 2 and x 0.25, this gives 0.125 / 0.75, about
         // 0.167; x 0 gives 0.
         return midpoint * x / ((midpoint - x) * steepness + x);
      }
      return (x - 1.0) * (1.0 - midpoint) / (1.0 - x - (midpoint - x) * steepness);
   }

   @Override
   public final double getDerivative(double x) {
      double midpoint = this.midpoint;
      double steepness = this.steepness;
      if (x < midpoint) {
         double denominator = (midpoint - x) * steepness + x;
         return steepness * midpoint * midpoint / (denominator * denominator);
      }
      double offset = midpoint - 1.0;
      double denominator = (midpoint - x) * -steepness - x + 1.0;
      return offset * steepness * offset / (denominator * denominator);
   }
}
