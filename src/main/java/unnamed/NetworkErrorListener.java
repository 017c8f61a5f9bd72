package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * material3's Text for a chat list row's title, as ProfileSummaryCard calls it: text, modifier,
 * colour, letter spacing, font style, font family, font weight, decoration, overflow, style and font
 * size, then the composer and the compiled call's masks. The row gives the text, the modifier, the
 * weight (emphasized or none), the style and the size; the colour, spacing, style, family,
 * decoration and overflow arrive as placeholders and take Text's defaults. Drawn by
 * TextComposables.text with its own defaults mask for the arguments not given.
 */
public final class NetworkErrorListener {
    /**
     * TextComposables.text's defaults: all but text (bit 0), modifier (1), font size (4), font
     * weight (6) and style (16).
     */
    private static final int TITLE_DEFAULTS = 0x1FFFF & ~(0x1 | 0x2 | 0x10 | 0x40 | 0x10000);

    private NetworkErrorListener() {
    }

    public static void text(String text, Modifier modifier, long color, long letterSpacing, Object fontStyle, Object fontFamily,
            FontWeight fontWeight, Object decoration, int overflow, TextStyle style, long fontSize, Composer composer, int changed,
            int changed1, int defaults) {
        TextComposables.text(text, modifier, color, null, fontSize, fontStyle, fontWeight, letterSpacing, decoration, null, 0L,
                overflow, false, 0, 0, null, style, composer, 0, 0, TextComposables.withFontFamily(TITLE_DEFAULTS));
    }
}
