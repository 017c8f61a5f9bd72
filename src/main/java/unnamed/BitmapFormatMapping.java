/*
 * Builds a table once, at class load, indexed by Bitmap.CompressFormat ordinal, that gives five
 * formats the numbers 1 to 5 for use in switch statements; every other slot stays 0.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapFormatMapping {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] mapping = new int[Bitmap.CompressFormat.values().length];
        // Each lookup has its own try, so a constant missing on the running platform skips only
        // its own entry and the rest are still filled.
        try {
            mapping[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Bitmap.CompressFormat.WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Bitmap.CompressFormat.WEBP_LOSSY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Bitmap.CompressFormat.WEBP_LOSSLESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$CompressFormat = mapping;
    }
}
