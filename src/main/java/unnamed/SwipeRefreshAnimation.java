/*
 * Animation whose applyTransformation drives a SwipeRefreshLayout according to mode. Mode 0 sets
 * progress to the interpolated time, and mode 1 runs it backward. Mode 2 moves the refresh target
 * while fading the drawable's progress. Any other mode delegates to the layout's k method.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final int mode;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout, int i) {
        this.mode = i;
        this.layout = swipeRefreshLayout;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        switch (this.mode) {
            case 0:
                this.layout.setAnimationProgress(f);
                return;
            case 1:
                this.layout.setAnimationProgress(1.0f - f);
                return;
            case 2:
                SwipeRefreshLayout swipeRefreshLayout = this.layout;
                // Example: K0 = 100 and J0 = -20 give 80. With I0 = 20 and f = 0.5 the target
                // lands at 20 + 30 = 50, and subtracting the current top turns that into a
                // relative offset.
                int abs = swipeRefreshLayout.K0 - Math.abs(swipeRefreshLayout.J0);
                int i = swipeRefreshLayout.I0;
                swipeRefreshLayout.setTargetOffsetTopAndBottom((i + ((int) ((abs - i) * f))) - swipeRefreshLayout.G0.getTop());
                AnimatedDrawable animatedDrawable = swipeRefreshLayout.M0;
                float f2 = 1.0f - f;
                AnimationState animationState = animatedDrawable.state;
                // Progress is written only when it differs, but the drawable is invalidated every
                // frame.
                if (f2 != animationState.progress) {
                    animationState.progress = f2;
                }
                animatedDrawable.invalidateSelf();
                return;
            default:
                this.layout.k(f);
                return;
        }
    }
}
