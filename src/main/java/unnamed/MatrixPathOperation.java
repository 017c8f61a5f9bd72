/*
 * Base for operations that apply a Matrix transform to a Path; each instance owns its own Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class MatrixPathOperation {
    public final Matrix matrix = new Matrix();

    public abstract void applyTransform(Matrix matrix, Path path);
}
