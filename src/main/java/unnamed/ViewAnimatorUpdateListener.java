/*
 * Copies a ValueAnimator's current value onto an AnimatedViewHolder's view on each frame. Type 0
 * sets alpha, type 1 sets the same scale on both axes, and type 2 or any other type sets
 * translationY.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int animationType;
    public final AnimatedViewHolder target;

    public ViewAnimatorUpdateListener(AnimatedViewHolder target, int animationType) {
        this.animationType = animationType;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (animationType) {
            case 0: {
                // Types 0 and 1 need an animator that produces Float values, and the others need
                // Integer values; otherwise the cast throws ClassCastException.
                target.view.setAlpha(((Float) it.getAnimatedValue()).floatValue());
                return;
            }
            case 1: {
                float value = ((Float) it.getAnimatedValue()).floatValue();
                View target = this.target.view;
                target.setScaleX(value);
                target.setScaleY(value);
                return;
            }
            case 2: {
                // An Integer value of 40 becomes translationY 40f, measured in pixels.
                int position = ((Integer) it.getAnimatedValue()).intValue();
                this.target.view.setTranslationY((float) position);
                return;
            }
            default: {
                int position = ((Integer) it.getAnimatedValue()).intValue();
                this.target.view.setTranslationY((float) position);
                return;
            }
        }
    }
}
