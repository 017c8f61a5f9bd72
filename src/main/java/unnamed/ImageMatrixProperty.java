/*
 * Exposes an ImageView's image matrix as a Property that reads and writes it.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    public final Matrix matrixBuffer = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public final Object get(Object obj) {
        Matrix imageMatrix = ((ImageView) obj).getImageMatrix();
        // get copies into one reused buffer and returns it, so a value kept from an earlier get is
        // overwritten by the next one.
        this.matrixBuffer.set(imageMatrix);
        return this.matrixBuffer;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((ImageView) obj).setImageMatrix((Matrix) obj2);
    }
}
