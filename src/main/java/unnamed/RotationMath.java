/*
 * Turns an Android display rotation constant into its angle in degrees with one switch, and fails
 * on anything else.
 */
package unnamed;

import android.view.Surface;

/**
 * Display rotation constants to degrees (as CameraX's CameraOrientationUtil).
 */
public final class RotationMath {
    private RotationMath() {
    }

    /** Surface.ROTATION_0/90/180/270 as 0, 90, 180 or 270 degrees. */
    public static int toDegrees(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                // Surface.ROTATION_90 is the constant 1, so a degree value such as 90 lands here
                // and throws.
                throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }
}
