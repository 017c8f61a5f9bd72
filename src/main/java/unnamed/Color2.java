package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Packed Compose colours under the name the compiled code makes and reads them by: each member
 * hands on to ColorKt.Color (ARGB to packed colour) or to the platform's packing, which Compose
 * shares for sRGB colours (packed colour to ARGB).
 */
public final class Color2 {
    private Color2() {
    }

    public static long fromLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromInt(int argb) {
        return ColorKt.Color(argb);
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static long colorOf(long argb) {
        return ColorKt.Color(argb);
    }

    public static long argb(int argb) {
        return ColorKt.Color(argb);
    }

    public static long toLong(int argb) {
        return ColorKt.Color(argb);
    }

    public static int toArgb(long color) {
        return android.graphics.Color.toArgb(color);
    }
}
