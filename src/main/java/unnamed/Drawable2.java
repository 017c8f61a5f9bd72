/*
 * Drawable contract with size, bounds, matrix and timestamp, drawn onto a RenderTarget.
 */
package unnamed;

import android.graphics.Matrix;

public interface Drawable2 {
    MetadataMap getBounds();

    int getHeight();

    Matrix getMatrix();

    long getTimestamp();

    int getWidth();

    void draw(RenderTarget renderTarget);
}
