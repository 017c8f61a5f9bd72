package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Packed Compose colours as the compiled code makes and reads them, handed on to ColorKt and the boxed Color bridge (ColorStop). */
public final class ColorValues {
    public static final long TRANSPARENT = ColorStop.TRANSPARENT;
    public static final long UNSPECIFIED = ColorStop.UNSPECIFIED;
    public static final long unspecified = UNSPECIFIED;

    private ColorValues() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static long withAlpha(float alpha, long color) {
        return ColorStop.withAlpha(alpha, color);
    }
}
