/*
 * Interpolator that forwards getValue (the current delegate's duration) and getInterpolation to
 * whichever delegate is current; animateTo makes the spring solver current and starts it.
 */
package unnamed;

public final class ProgressInterpolator extends MotionInterpolator {
   public ValueInterpolator interpolator;
   public SpringInterpolator delegateInterpolator;
   public SpringSolver springState;

   @Override
   public float getValue() {
      return this.interpolator.getDuration();
   }

   public final void animateTo(float target, float initialVelocity, float predictedImpactVelocity, float predictedImpactTime, float stiffness, float damping) {
      SpringSolver solver = this.springState;
      this.interpolator = solver;
      solver.target = target;
      boolean reversed;
      // Reversed when target exceeds predictedImpactVelocity, and then velocity is negated, so the
      // distance passed to start is never negative: target 1 and 0.4 give start(-v, 0.6); target
      // 0.2 and 0.4 give start(v, 0.2); equal values give distance 0.
      if (target > predictedImpactVelocity) {
         reversed = true;
      } else {
         reversed = false;
      }

      solver.reversed = reversed;
      if (solver.reversed) {
         solver.start(-initialVelocity, target - predictedImpactVelocity, stiffness, damping, predictedImpactTime);
      } else {
         solver.start(initialVelocity, predictedImpactVelocity - target, stiffness, damping, predictedImpactTime);
      }

   }

   @Override
   public float getInterpolation(float duration) {
      return this.interpolator.getInterpolation(duration);
   }
}
