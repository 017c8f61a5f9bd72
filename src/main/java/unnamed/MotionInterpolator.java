/*
 * Interpolator that also reports a current progress value through currentProgress, which
 * subclasses supply.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class MotionInterpolator implements Interpolator {
    public abstract float currentProgress();
}
