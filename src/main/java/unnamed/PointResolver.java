/*
 * Single-method interface that maps ZoomParams and an int to a PointF.
 */
package unnamed;

import android.graphics.PointF;

public interface PointResolver {
    PointF resolvePoint(ZoomParams zoomParams, int directionFixAgain);
}
