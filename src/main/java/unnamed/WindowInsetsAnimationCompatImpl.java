/*
 * Adapts the platform WindowInsetsAnimation to InsetsAnimationBase by forwarding alpha, duration,
 * interpolated fraction, type mask and setFraction to the wrapped animation. Static helpers turn
 * the upper and lower limits of WindowInsetsAnimation.Bounds into InsetsValue, and install an
 * InsetsCallback on a view through InsetsCallbackAdapter.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationCompatImpl extends InsetsAnimationBase {
    public final WindowInsetsAnimation animation;

    public WindowInsetsAnimationCompatImpl(WindowInsetsAnimation windowInsetsAnimation) {
        // The base is given 0, null and 0L, while every getter below reads the wrapped animation
        // instead.
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    public static InsetsValue upperBoundCompat(WindowInsetsAnimation.Bounds bounds) {
        return InsetsValue.from(bounds.getUpperBound());
    }

    public static InsetsValue lowerBoundCompat(WindowInsetsAnimation.Bounds bounds) {
        return InsetsValue.from(bounds.getLowerBound());
    }

    public static void setCallback(View view, InsetsCallback callback) {
        InsetsCallbackAdapter adapter = null;
        // A null callback passes null to setWindowInsetsAnimationCallback, which removes any
        // callback set on the view.
        if (callback != null) {
            adapter = new InsetsCallbackAdapter(callback);
        }
        view.setWindowInsetsAnimationCallback(adapter);
    }

    @Override
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setFraction(float f) {
        this.animation.setFraction(f);
    }
}
