/*
 * Forwards each frame's animated float value to ProgressTarget.onProgress, together with the fixed
 * amount captured when the listener was built.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressTarget target;
    public final float amount;

    public ValueUpdateListener(ProgressTarget target, float amount) {
        this.target = target;
        this.amount = amount;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object animatedValue = animator.getAnimatedValue();
        // The animator must produce Float values, since any other type fails this cast.
        float value = ((Float)animatedValue).floatValue();
        ProgressTarget target = this.target;
        float amount = this.amount;
        target.onProgress(value, amount);
    }
}
