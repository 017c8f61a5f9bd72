package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Compose's colour functions (ColorKt) under the name these screens call them by: a packed Color
 * from a 0xAARRGGBB long, and a packed Color back to an ARGB int (Color2.toArgb; Compose's own
 * toArgb has a mangled JVM name).
 */
public final class ColorKtKt {
    private ColorKtKt() {
    }

    public static long Color(long argb) {
        return ColorKt.Color(argb);
    }

    public static int toArgb(long color) {
        return Color2.toArgb(color);
    }
}
