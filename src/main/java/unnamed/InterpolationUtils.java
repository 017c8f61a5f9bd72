/*
 * Shared interpolator instances plus float and int interpolation helpers; lerpWithinRange clamps
 * to its endpoints and maps an input range onto the 0..1 amount that lerp consumes.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

abstract public class InterpolationUtils {

    final public static LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    final public static CurveInterpolator EASE_IN_QUINT_ISH = new CurveInterpolator(1);
    final public static CurveInterpolator EASE_OUT_QUINT_ISH = new CurveInterpolator(0);
    final public static CurveInterpolator EASE_IN_OUT_QUINT_ISH = new CurveInterpolator(CurveInterpolator.EASE_IN_OUT);
    final public static DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float start, float end, float amount) {
        return ItemFactory.interpolate(end, start, amount, start);
    }

    public static float lerpWithinRange(float start, float end, float rangeStart, float rangeEnd, float value) {
        // Checking both bounds first means rangeStart equal to rangeEnd never reaches the
        // division; for start 0, end 100, range 10..20 and value 15 the amount is 0.5.
        if (value <= rangeStart) {
            return start;
        } else if (value >= rangeEnd) {
            return end;
        } else {
            float amount = (value - rangeStart) / (rangeEnd - rangeStart);
            return lerp(start, end, amount);
        }
    }

    public static int lerpInt(float amount, int start, int end) {
        // Not clamped: amount 0.25 from 0 to 10 gives round(2.5) = 3, and amounts outside 0..1
        // overshoot the ends.
        return start + Math.round(amount * (end - start));
    }
}
