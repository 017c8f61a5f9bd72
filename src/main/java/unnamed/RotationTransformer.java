/*
 * Rotates a view by the spline value at r plus atan2(width, top) in degrees, so width 1 and top 1
 * add 45.
 */
package unnamed;

import android.view.View;

public final class RotationTransformer extends PropertySpline {

    public final void applyRotation(final View view, final float r, final double top, final double width) {
        view.setRotation(this.valueAt(r) + (float) Math.toDegrees(Math.atan2(width, top)));
    }

    @Override
    public final void setProperty(final View view, final float rotation) {
    }
}
