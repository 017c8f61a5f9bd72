/*
 * Turns a view to point along the vector (dx, dy), adding the base class's computed angle for the
 * given phase; applyValue ignores its arguments.
 */
package unnamed;

import android.view.View;

public final class ArcRotationAnimation extends AnimationBase {

    @Override
    public final void applyValue(View view, float value) {
    }

    public final void rotateToward(View view, float phase, double dx, double dy) {
        // atan2 takes dy first, so (dx 1, dy 1) gives 45 degrees and (dx -1, dy 0) gives 180.
        view.setRotation(computeAngle(phase) + (float) Math.toDegrees(Math.atan2(dy, dx)));
    }
}
