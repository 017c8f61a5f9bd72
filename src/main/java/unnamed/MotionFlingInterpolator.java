/*
 * An interpolator that models constant deceleration from startPosition, writing the current
 * velocity into layout.G0 on each call.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionFlingInterpolator extends MotionInterpolator {

  public final MotionLayout layout;

  public float velocity;
  public float startPosition = 0.0f;
  public float deceleration;

  public MotionFlingInterpolator(MotionLayout layout) {
    this.layout = layout;
    this.velocity = 0.0f;
  }

  @Override
  public final float getVelocity() {
    return this.layout.G0;
  }

  // Slows down uniformly until the velocity reaches zero.
  @Override
  public final float getInterpolation(float input) {
    float velocity = this.velocity;
    float deceleration = this.deceleration;
    // Both branches stop time when the speed reaches zero. For example, velocity 4, deceleration 2
    // and input 3 give t=2, G0=0 and a position of startPosition+4.
    if (!(velocity > 0.0f)) {
      float decelTime = -velocity / deceleration;
      float t = decelTime < input ? decelTime : input;
      float dv = deceleration * t;
      this.layout.G0 = velocity + dv;
      return this.startPosition + ((velocity * t) + ((t * dv) / 2.0f));
    }
    float decelTime = velocity / deceleration;
    float t = decelTime < input ? decelTime : input;
    float dv = deceleration * t;
    this.layout.G0 = velocity - dv;
    return this.startPosition + ((t * velocity) - ((dv * t) / 2.0f));
  }
}
