package unnamed.cache;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The cached-drawable part of the merged unnamed LiveValueHolder: what AbstractCallHandler.draw
 * keeps between draws - the bitmap the content was drawn into, the part of it that holds the
 * drawing (bounds), and the state it was drawn for (a new state that isDifferent tells apart is
 * drawn again). It carries the merged class's name so that the painters' first-commit casts of
 * the cache resolve to it.
 */
public final class LiveValueHolder {
    public final Object state;
    public final Bitmap bitmap;
    public final Rect bounds;

    public LiveValueHolder(Object state, Bitmap bitmap, Rect bounds) {
        this.state = state;
        this.bitmap = bitmap;
        this.bounds = bounds;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The cached bitmap, under the name PicturePainter reads it by. */
    public Bitmap asBitmap() {
        return bitmap;
    }
}
