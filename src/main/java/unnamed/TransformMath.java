package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;

/**
 * Geometry of the camera preview transform (as CameraX's TransformUtils): rotation checks, aspect
 * ratio comparison with the rounding error of a cropped size, and rect-to-rect matrices that go
 * through the normalized rect (-1, -1, 1, 1) so a rotation turns about the rect's centre.
 */
public final class TransformMath {
    private static final RectF NORMALIZED_RECT = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    private TransformMath() {
    }

    /** True for 90 and 270, false for 0 and 180; any other value is not a rotation. */
    public static boolean isRotated90Or270(int rotationDegrees) {
        switch (rotationDegrees) {
            case 0:
            case 180:
                return false;
            case 90:
            case 270:
                return true;
            default:
                throw new IllegalArgumentException("Invalid rotation degrees: " + rotationDegrees);
        }
    }

    /**
     * Whether two sizes have the same aspect ratio. size2 is a cropped size, so each of its sides
     * may be off by one pixel; size1 is exact when isAccurate1 is true.
     */
    public static boolean isAspectRatioMatching(Size size1, boolean isAccurate1, Size size2) {
        float ratio1Upper;
        float ratio1Lower;
        if (isAccurate1) {
            ratio1Upper = (float) size1.getWidth() / size1.getHeight();
            ratio1Lower = ratio1Upper;
        } else {
            ratio1Upper = (size1.getWidth() + 1.0f) / (size1.getHeight() - 1.0f);
            ratio1Lower = (size1.getWidth() - 1.0f) / (size1.getHeight() + 1.0f);
        }
        float ratio2Upper = (size2.getWidth() + 1.0f) / (size2.getHeight() - 1.0f);
        float ratio2Lower = (size2.getWidth() - 1.0f) / (size2.getHeight() + 1.0f);
        return ratio1Upper >= ratio2Lower && ratio2Upper >= ratio1Lower;
    }

    /**
     * The matrix that maps source onto target, rotated by rotationDegrees about the centre and,
     * when mirroring, flipped horizontally.
     */
    public static Matrix rectToRectMatrix(RectF source, RectF target, int rotationDegrees, boolean mirroring) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(source, NORMALIZED_RECT, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirroring) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix normalizedToTarget = new Matrix();
        normalizedToTarget.setRectToRect(NORMALIZED_RECT, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(normalizedToTarget);
        return matrix;
    }
}
