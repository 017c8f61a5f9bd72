/*
 * Paints an Android Picture. Its size is taken once in the constructor, and drawing goes through
 * PictureDrawing with painterCache. When the painter is forgotten or abandoned, the cached bitmap
 * is recycled and the cache is emptied; onRemembered does nothing.
 */
package unnamed;

import android.graphics.Picture;

import unnamed.cache.LiveValueHolder;
import androidx.compose.runtime.RememberObserver;

public final class PicturePainter extends QuizItem implements RememberObserver {
    public final long intrinsicSize;
    public final DrawableHolder painterCache = new DrawableHolder(0);
    public final Picture picture;

    public PicturePainter(Picture picture) {
        this.picture = picture;
        float width = picture.getWidth();
        float height = picture.getHeight();
        // width in the high 32 bits, height in the low 32 bits
        this.intrinsicSize = (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32);
    }

    @Override
    public final long getIntrinsicSize() {
        return this.intrinsicSize;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        PictureDrawing.drawPicture(drawScope, this.picture, this.painterCache);
    }

    @Override
    public final void onAbandoned() {
        onForgotten();
    }

    @Override
    public final void onForgotten() {
        DrawableHolder drawableHolder = this.painterCache;
        LiveValueHolder bitmap = (LiveValueHolder) drawableHolder.value;
        if (bitmap != null) {
            bitmap.asBitmap().recycle();
        }
        // Afterwards, the cache holds no reference to the recycled bitmap.
        drawableHolder.value = null;
    }

    @Override
    public final void onRemembered() {
    }
}
