package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/**
 * Packed Compose colours and their alpha as the compiled code reads them: the named colours and
 * each member hand on to the boxed Color bridge (ColorStop).
 */
public final class Alpha {
    public static final long UNSPECIFIED = ColorStop.UNSPECIFIED;
    public static final long TRANSPARENT = ColorStop.TRANSPARENT;
    public static final long BLACK = ColorStop.BLACK;
    /** The fill colour the compiled icon builders start from: Compose's icon default, black. */
    public static final long DEFAULT_COLOR = ColorStop.BLACK;

    private Alpha() {
    }

    public static float alphaOf(long color) {
        return ColorStop.alpha(color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return ColorStop.withAlpha(alpha, color);
    }

    public static long apply(float alpha, long color) {
        return ColorStop.withAlpha(alpha, color);
    }

    public static long withAlpha(float alpha, long color) {
        return ColorStop.withAlpha(alpha, color);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static long convert(long color, ColorSpace colorSpace) {
        return ColorStop.convert(color, colorSpace);
    }
}
