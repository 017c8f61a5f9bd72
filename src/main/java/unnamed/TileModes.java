package unnamed;

import android.graphics.Shader;
import android.os.Build;

/**
 * Turns a tile mode number (0 clamp, 1 repeated, 2 mirror, 3 decal) into the platform's
 * Shader.TileMode, as the gradient and bitmap shaders are built with it.
 */
public final class TileModes {
    private TileModes() {
    }

    /**
     * Decal exists on the platform from API 31 on; below that, and for an unknown number, the edge
     * color is clamped.
     */
    public static Shader.TileMode fromInt(int mode) {
        switch (mode) {
            case 0:
                return Shader.TileMode.CLAMP;
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
            case 3:
                return Build.VERSION.SDK_INT >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
            default:
                return Shader.TileMode.CLAMP;
        }
    }
}
