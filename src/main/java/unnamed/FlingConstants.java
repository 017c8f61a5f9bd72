/*
 * Fling physics constants: the platform scroll friction, decelerationRate = ln(0.78)/ln(0.9) ≈
 * 2.358, and inflexionFactor, one less at ≈ 1.358.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double decelerationRate = Math.log(0.78d) / Math.log(0.9d);
    public static final double inflexionFactor = FlingConstants.decelerationRate - 1.0d;
}
