package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * One listener class serves two spinner roles, chosen by mode. With mode 1, the end of an
 * animation resets the spinner and then notifies its callback with the drawable. With mode 0, each
 * repeat advances the color offset. Every other event only runs the adapter's default.
 */
public final class SpinnerAnimatorListener extends AnimatorListenerAdapter {
	public final int mode;
	public final IndeterminateSpinner spinner;

	public SpinnerAnimatorListener(IndeterminateSpinner spinner, int arg2) {
		this.mode = arg2;
		this.spinner = spinner;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		int num5;
		IndeterminateSpinner indeterminateSpinner3;
		SpinnerAnimationCallback animationCallback;
		num5 = this.mode;
		indeterminateSpinner3 = this.spinner;
		switch (num5) {
			default:
				super.onAnimationEnd(animator);
				return;
			case 1:
				super.onAnimationEnd(animator);
				// The reset runs before the callback is notified, so the callback observes the
				// spinner's reset state. It is skipped when no callback is set.
				indeterminateSpinner3.reset();
				animationCallback = indeterminateSpinner3.animationCallback;
				if (animationCallback != null) {
					animationCallback.onAnimationEnd((IndicatorDrawable) indeterminateSpinner3.drawable);
				}
				return;
		}
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
		int num4;
		IndeterminateSpinner indeterminateSpinner2;
		num4 = this.mode;
		indeterminateSpinner2 = this.spinner;
		switch (num4) {
			default:
				super.onAnimationRepeat(animator);
				return;
			case 0:
				super.onAnimationRepeat(animator);
				// The offset advances by the number of delays and wraps around the number of
				// colors. For example, with 4 delays and 3 colors, an offset of 0 becomes 1, then
				// 2, then 0.
				indeterminateSpinner2.colorIndexOffset = (indeterminateSpinner2.colorIndexOffset + IndeterminateSpinner.DELAYS.length) % indeterminateSpinner2.spec.indicatorColors.length;
				return;
		}
	}
}
