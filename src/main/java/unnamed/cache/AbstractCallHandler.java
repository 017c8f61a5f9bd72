package unnamed.cache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;

/**
 * The cached-drawable part of the merged unnamed.AbstractCallHandler: draws content into a bitmap
 * once and draws that bitmap again until the target size or the drawn state changes. data holds
 * the cache (a LiveValueHolder, or null before the first draw and after it is released). It carries
 * the merged class's name so that DrawableHolder's first-commit extends line resolves to it.
 */
public abstract class AbstractCallHandler {

    public Object data;

    public AbstractCallHandler() {
    }

    /** Draws the content for state into destination, through the cached bitmap. */
    public void draw(Canvas canvas, Rect size, Object state) {
        int width = size.width();
        int height = size.height();
        LiveValueHolder preview = (LiveValueHolder) data;
        // Discard the cached bitmap if it is too small for the target.
        if (preview != null && (preview.bitmap.getWidth() < width || preview.bitmap.getHeight() < height)) {
            preview.bitmap.recycle();
            data = null;
            preview = null;
        }
        // Zero or negative sizes never allocate a bitmap; an existing cache is still drawn scaled
        // into size.
        if (width > 0 && height > 0
                && (preview == null
                        || preview.bounds.width() != width
                        || preview.bounds.height() != height
                        || isDifferent(preview.state, state))) {
            Rect nextSize = new Rect(0, 0, width, height);
            Bitmap bitmap = preview != null ? preview.bitmap : Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(bitmap);
            // Clears the reused bitmap before redrawing so old pixels do not show through
            // transparent content.
            if (preview != null) bitmapCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
            drawContent(bitmapCanvas, nextSize, state);
            bitmap.prepareToDraw();
            data = new LiveValueHolder(state, bitmap, nextSize);
        }
        LiveValueHolder current = (LiveValueHolder) data;
        if (current != null) canvas.drawBitmap(current.bitmap, current.bounds, size, null);
    }

    /** Whether next must be drawn again although previous was drawn for the same size. */
    public boolean isDifferent(Object previous, Object next) {
        return previous != next;
    }

    public abstract void drawContent(Canvas canvas, Rect size, Object state);
}
