/*
 * A single operation that measures a RectF and returns a float.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasure {
    float measure(RectF rectF);
}
