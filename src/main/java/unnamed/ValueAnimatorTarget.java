/*
 * Applies an animated value to a view attribute. applyToView converts the given value with
 * toValue, writes it into the first slot of a reused buffer and passes the buffer to AnimatorUtils
 * for the current target.
 */
package unnamed;

import android.view.View;

public final class ValueAnimatorTarget extends AnimatorTarget {
    public ViewAttribute target;
    public float[] valueBuffer;

    @Override
    public final void setTarget(final ViewAttribute target) {
        this.target = target;
    }

    @Override
    public final void applyToView(final View view, final float backgroundAlpha) {
        // valueBuffer must already hold at least one slot, or this write throws.
        float[] valueBuffer = this.valueBuffer;
        valueBuffer[0] = toValue(backgroundAlpha);
        AnimatorUtils.applyValues(this.target, view, valueBuffer);
    }
}
