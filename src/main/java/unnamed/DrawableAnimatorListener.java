/*
 * Bridges a ValueAnimator to an AnimatedDrawable. On each tick it writes the animated float into
 * the shared AnimationState, has the drawable rebuild its frame from that state, then requests a
 * redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final AnimatedDrawable drawable;

  public final AnimationState state;

  public DrawableAnimatorListener(AnimatedDrawable drawable, AnimationState state) {
    this.drawable = drawable;
    this.state = state;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    float value = (Float) animation.getAnimatedValue();

    AnimatedDrawable.applyState(value, this.state);
    // Runs after applyState, so the frame is built from the state this tick just updated.
    this.drawable.updateFrame(value, this.state, false);
    this.drawable.invalidateSelf();
  }
}
