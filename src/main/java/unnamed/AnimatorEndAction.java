/*
 * Animator listener whose behaviour depends on the int type: type 1 acts when an animation ends,
 * type 0 acts when it repeats, and every other combination only runs the default adapter code.
 * Both active cases work on the shared IndeterminateAnimatorDelegate given to the constructor.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndAction extends AnimatorListenerAdapter {
    public final int type;
    public final IndeterminateAnimatorDelegate delegate;

    public AnimatorEndAction(IndeterminateAnimatorDelegate delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        switch (type) {
            case 1: {
                super.onAnimationEnd(animator);
                final IndeterminateAnimatorDelegate e = this.delegate;
                // State is reset before the callback runs, so the callback sees an already reset
                // delegate; a null completeCallback is skipped.
                e.resetState();
                final AnimationEndCallback k = e.completeCallback;
                if (k != null) {
                    k.onAnimationEnd((IndicatorDrawable) e.drawable);
                }
                return;
            }
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
        switch (type) {
            case 0: {
                super.onAnimationRepeat(animator);
                // indicatorColors must be non-empty because % by zero throws; with 3 colors and
                // offset 2 the new offset is (2 + 4) % 3 = 0.
                final IndeterminateAnimatorDelegate e = this.delegate;
                // Rotate the color index offset through the indicator colors
                e.colorIndexOffset = (e.colorIndexOffset + 4) % e.spec.indicatorColors.length;
                return;
            }
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
