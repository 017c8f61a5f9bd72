/*
 * Layer that takes up no space and draws nothing, whatever its model says.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class EmptyClipShape extends DrawableLayer {

    public EmptyClipShape(LayerHost owner, LayerModel param) {
        super(owner, param);
    }

    @Override
    public final void getBounds(RectF outRect, Matrix matrix, boolean applyPadding) {
        // The superclass computes its bounds first; they are then discarded by zeroing outRect, so
        // callers always measure an empty rectangle.
        super.getBounds(outRect, matrix, applyPadding);
        outRect.set(0f, 0f, 0f, 0f);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int parentWidth, ShadowStyle shadowStyle) {
        // Draws nothing
    }
}
