/*
 * Animator listener that swaps two helper text views, either of which may be null. At start, the
 * incoming view becomes visible but transparent. At end, the listener records the new state on the
 * controller, clears its animator set, hides the outgoing view, and restores the incoming view's
 * alpha and translation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class TextViewFadeListener extends AnimatorListenerAdapter {
    public final int visibilityState;

    public final int animationType;

    public final HelperTextController host;

    public final TextView hiddenView;

    public final TextView shownView;

    public TextViewFadeListener(HelperTextController host, int visibilityState,
                                     TextView hiddenView, int animationState, TextView shownView) {

        this.host = host;
        this.visibilityState = visibilityState;
        this.hiddenView = hiddenView;
        this.animationType = animationState;
        this.shownView = shownView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        View showView = this.shownView;
        if (showView != null) {
            showView.setVisibility(View.VISIBLE);
            // Starting at alpha 0 lets the animation fade the view in from fully transparent.
            showView.setAlpha(0.0F);
        }

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        HelperTextController host = this.host;
        host.currentState = this.visibilityState;
        host.animatorSet = null;
        View hideView = this.hiddenView;
        if (hideView != null) {
            hideView.setVisibility(View.INVISIBLE);
            // For animation type 1, the controller's error text is also cleared, but only when
            // there is an outgoing view to hide.
            if (this.animationType == 1) {
                TextView errorView = host.errorView;
                if (errorView != null) {
                    errorView.setText((CharSequence)null);
                }
            }
        }

        View showView = this.shownView;
        if (showView != null) {
            // Resets translation and alpha to their resting values, whatever the animation left
            // them at.
            showView.setTranslationY(0.0F);
            showView.setAlpha(1.0F);
        }

    }
}
