/*
 * Wraps an Android ColorFilter and extracts its color matrix values lazily, caching them in a
 * public field so that equality, hashing and the text form can use the matrix.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;

import java.util.Arrays;

public final class ColorMatrixFilterWrapper extends ColorFilterBase {
    public float[] colorMatrixValues;

    /**
     * Returns the cached values when they are set. Otherwise it reads them from a
     * ColorMatrixColorFilter on API 26 or higher and caches them. Any other filter type or older
     * API goes to the illegal-argument helper.
     */
    public final float[] getColorMatrix() {
        float[] matrix = this.colorMatrixValues;
        if (matrix == null) {
            ColorFilter filter = this.nativeFilter;
            if (filter instanceof ColorMatrixColorFilter && 26 <= Build.VERSION.SDK_INT) {
                return this.colorMatrixValues = ColorMatrixCompat.extractValues((ColorMatrixColorFilter) filter);
            }
            ThrowHelper.throwIllegalArgument("Unable to obtain ColorMatrix from Android ColorMatrixColorFilter. This method was invoked on an unsupported Android version");
            return null;
        }
        return matrix;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorMatrixFilterWrapper)) {
            return false;
        }
        if (!Arrays.equals(getColorMatrix(), ((ColorMatrixFilterWrapper) o).getColorMatrix())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the cached values, so before getColorMatrix has run the result is 0.
        float[] matrix = this.colorMatrixValues;
        if (matrix != null) {
            return Arrays.hashCode(matrix);
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Prints only the cached values and does not trigger extraction, so a matrix that was
        // never read shows as null.
        float[] matrix = this.colorMatrixValues;
        return ItemFactory.concat("ColorMatrixColorFilter(colorMatrix=", matrix == null ? "null" : ItemFactory.concat("ColorMatrix(values=", Arrays.toString(matrix), ")"), ")");
    }

    public ColorMatrixFilterWrapper(ColorFilter filter) {
        super(filter);
    }
}
