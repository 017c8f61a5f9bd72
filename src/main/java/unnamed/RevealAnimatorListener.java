/*
 * Adapts animator callbacks to one of several targets, and the kind field picks the target. Kind 0
 * shows a circular-reveal overlay drawable for the run of the animation. Kinds 1 and 2 finish a
 * hide-on-scroll animation. Kind 3 forwards start, end and cancel to an AnimationStateListener.
 * Any other kind only handles the end, where it completes a window-insets animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
	
	public final int kind;
    public final Object target;
	public final Object extra;

    /**
     * Stores host in extra and view in target, in the reverse order of the general constructor's
     * target and extra arguments.
     */
    public RevealAnimatorListener(AnimationHost host, View view, int n) {
		super();
		kind = n;
		extra = host;
		target = view;
    }

	public RevealAnimatorListener(int kind, Object target, Object extra) {
		super();
		this.kind = kind;
		this.target = target;
		this.extra = extra;
	}
	
    @Override
    public void onAnimationCancel(final Animator animator) {
		switch (kind) {
			default:
				// Kinds other than 3 ignore cancel, since the adapter base has no behaviour of its
				// own.
				super.onAnimationCancel(animator);
				break;
			case 3:
				((AnimationStateListener)target).onCancel();
				break;
		}
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
		switch (kind) {
			case 1:
				((HideBottomViewOnScrollBehavior) extra).k = null;
				if (((HideBottomViewOnScrollBehavior) extra).j == 1) {
					if (((View)target).getVisibility() == 0) {
						((View)target).setVisibility(4);
					}
				}
				break;
			case 2:
				((HideViewOnScrollBehavior) extra).k = null;
				if (((HideViewOnScrollBehavior) extra).j == 1) {
					if (((View)target).getVisibility() == 0) {
						((View)target).setVisibility(4);
					}
				}
				break;
			case 3:
				((AnimationStateListener)target).onEnd();
				break;
			case 0:
				((CircularRevealLinearLayout) target).setCircularRevealOverlayDrawable(null);
				break;
			default:
				WindowInsetsAnimationHelper helper = (WindowInsetsAnimationHelper)target;
				// Sets the fraction to 1.0 before dispatching the end to the extra view, so
				// listeners see a completed animation.
				helper.delegate.setFraction(1.0F);
				InsetsDispatcher.dispatchOnEnd((android.view.View) extra, helper);
				break;
		}
    }
    
    @Override
    public void onAnimationStart(final Animator animator) {
		switch (kind) {
			default:
				super.onAnimationStart(animator);
				break;
			case 3:
				((AnimationStateListener)target).onStart();
				break;
			case 0:
				((CircularRevealLinearLayout)target).setCircularRevealOverlayDrawable((Drawable)extra);
				break;
		}
    }
}
