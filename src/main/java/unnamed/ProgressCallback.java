/*
 * Wraps a platform color filter, built from a color and a blend mode, as a Compose ColorFilter,
 * and gives it value equality on those two fields.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class ProgressCallback extends androidx.compose.ui.graphics.ColorFilter {
    public final long color;
    public final int blendMode;

    public ProgressCallback(long color, int blendMode) {
        super(createColorFilter(color, blendMode));
        this.color = color;
        this.blendMode = blendMode;
    }

    // Platform blend-mode filter on API 29+, Porter-Duff filter below that.
    private static ColorFilter createColorFilter(long color, int blendMode) {
        if (Build.VERSION.SDK_INT >= 29) {
            return new BlendModeColorFilter(ColorFactory.toArgb(color), BlendModes.toAndroidBlendMode(blendMode));
        }
        return new PorterDuffColorFilter(ColorFactory.toArgb(color), BlendModes.toPorterDuffMode(blendMode));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProgressCallback) {
                ProgressCallback progressCallback = (ProgressCallback) obj;
                long otherColor = progressCallback.color;
                int stable = ColorStop.stableFlag;
                // Colors are compared as unsigned 64-bit values together with the blend mode; the
                // wrapped platform filter is not compared.
                if (UnsignedLong.areEqual(this.color, otherColor) && this.blendMode == progressCallback.blendMode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int stable = ColorStop.stableFlag;
        // If hashLong(color) is h and blendMode is 3, the hash is 31*h + 3. This is consistent
        // with equals because it uses the same two fields.
        return HashUtils.hashLong(this.color) * 31 + this.blendMode;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringParts.join("BlendModeColorFilter(color=", ColorStop.describe(this.color), ", blendMode=", BlendModeNames.nameOf(this.blendMode), ")");
    }
}
