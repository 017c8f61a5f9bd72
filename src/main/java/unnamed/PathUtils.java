/*
 * Helpers that connect Compose path types to the Android graphics Path: one makes a wrapped empty
 * path, one maps a direction.
 */
package unnamed;

import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;

public abstract class PathUtils {
    public static final AndroidPath createPath() {
        return new AndroidPath(new Path());
    }

    public static final Path.Direction toPathDirection(androidx.compose.ui.graphics.Path.Direction direction) {
        int ordinal = direction.ordinal();
        // Ordinal 0 maps to CCW and ordinal 1 to CW; any other ordinal calls Unreachable.fail.
        if (ordinal != 0) {
            if (ordinal != 1) {
                Unreachable.fail();
                return null;
            }
            return Path.Direction.CW;
        }
        return Path.Direction.CCW;
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
