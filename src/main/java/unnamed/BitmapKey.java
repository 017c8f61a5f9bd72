package unnamed;

import android.graphics.Bitmap;

/**
 * What makes two bitmaps interchangeable: pixel config, alpha, packed size (width in the high 32
 * bits, height in the low 32), shader and colour space. EmptySlot's isEqual compares two keys.
 */
public final class BitmapKey {
    public final Bitmap.Config config;
    public final boolean hasAlpha;
    public final long size;
    public final Object shader;
    public final Object colorSpace;

    public BitmapKey(Bitmap.Config config, boolean hasAlpha, long size, Object shader, Object colorSpace) {
        this.config = config;
        this.hasAlpha = hasAlpha;
        this.size = size;
        this.shader = shader;
        this.colorSpace = colorSpace;
    }
}
