package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Reads the matrix back from a platform color matrix filter (API 26 and above).
 */
public final class ColorMatrixCompat {
    private ColorMatrixCompat() {
    }

    /** The filter's 4x5 matrix as 20 values, row by row. */
    public static float[] extractValues(ColorMatrixColorFilter filter) {
        ColorMatrix matrix = new ColorMatrix();
        filter.getColorMatrix(matrix);
        return matrix.getArray();
    }
}
