/*
 * Single-method source of a PointF for each requested integer index.
 */
package unnamed;

import android.graphics.PointF;

public interface PointProvider {
    PointF pointAt(int index);
}
