/*
 * Applies each animation frame's Float value to target's d view: mode 0 sets its alpha, and any
 * other mode sets both X and Y scale to that same value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final r43 target;

    public AlphaScaleUpdateListener(r43 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0:
                // The animator must produce Float values; any other type fails this cast.
                float alpha = ((Float) animation.getAnimatedValue()).floatValue();
                View fadedView = this.target.d;
                fadedView.setAlpha(alpha);
                return;
            default:
                float scale = ((Float) animation.getAnimatedValue()).floatValue();
                View scaledView = this.target.d;
                scaledView.setScaleX(scale);
                scaledView.setScaleY(scale);
                return;
        }
    }
}
