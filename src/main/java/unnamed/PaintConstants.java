/*
 * Provides one static Paint shared by all callers, so any change to it is seen by every user.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintConstants {
    public static final Paint antiAliasPaint = new Paint(3);
}
