package unnamed;

import android.graphics.Color;

/**
 * The hex text the avatar data writes colours in: "#RRGGBB" (the low 24 bits, as AvatarItems
 * writes an item's colour); reading takes any form Color.parseColor knows ("#RRGGBB",
 * "#AARRGGBB") and fails on other text.
 */
public final class ColorFormats {
    private ColorFormats() {
    }

    public static String toHex(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }

    public static int parseHex(String text) {
        return Color.parseColor(text);
    }
}
