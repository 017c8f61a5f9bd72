/*
 * An animator listener whose behaviour depends on kind. Kind 0 clears the action bar overlay
 * layout's current top animator and fling flag on cancel or end. Any other kind calls a finish
 * callback on end and then detaches itself.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public OverlayAnimatorListener(int i, Object o) {
        super();
        kind = i;
        target = o;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Kind 0 clears the same state on cancel as on end, so the layout is reset however the
        // animation stops. Other kinds fall through to the adapter's default.
        switch (kind) {
            case 0: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) this.target;
                layout.mCurrentActionBarTopAnimator = null;
                layout.mAnimatingForFling = false;
                return;
            }
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.mCurrentActionBarTopAnimator = null;
                layout.mAnimatingForFling = false;
                return;
            }
            default:
                ((AnimationEndCallback) target).onAnimationFinished();
                // Removing the listener stops a later end of the same animator from calling the
                // callback again.
                animator.removeListener(this);
                return;
        }
    }
}
