package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/**
 * Colour space helpers: OKLAB is Compose's Oklab space; equal tells whether two colour spaces are
 * the same one (two nulls count as the same).
 */
public final class ColorSpaces {
    public static final ColorSpace OKLAB = androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getOklab();

    private ColorSpaces() {
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
