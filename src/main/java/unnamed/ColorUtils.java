package unnamed;

/**
 * Colour helpers for the avatar catalogs.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * Makes an opaque ARGB colour from a 0xRRGGBB value: the top byte is replaced by full alpha.
     */
    public static int toArgb(int rgb) {
        return rgb & 0xFFFFFF | 0xFF000000;
    }
}
