/*
 * Adapts an EasingCurve to Android's Interpolator by evaluating the curve at the input fraction
 * and narrowing the double result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class MappedInterpolator implements Interpolator {
    public final int mode;
    public final EasingCurve curve;

    public MappedInterpolator(EasingCurve curve, int mode) {
        super();
        this.mode = mode;
        this.curve = curve;
    }

    @Override
    public final float getInterpolation(float input) {
        double value;
        switch (this.mode) {
            case 0:
                value = curve.evaluate(input);
                break;
            case 1:
                value = curve.evaluate(input);
                break;
            default:
                value = curve.evaluate(input);
                break;
        }
        // The narrowing cast keeps only float precision, so a double such as 0.1 becomes the
        // nearest float.
        return (float) value;
    }
}
