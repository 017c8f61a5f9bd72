package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * A title text as the compiled screens call it: its text, modifier, weight, alignment and style
 * (Text with the other values at their defaults; the colour and sizes they pass are unspecified).
 */
public final class Titles {
    private Titles() {
    }

    public static void title(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight, Object fontFamily,
            TextAlignValue textAlign, int maxLines, TextStyle style, long lineHeight, Composer composer, int changed, int changed1, int defaults) {
        // Text's default mask, in its parameter order: all but text, modifier, weight (6), align
        // (10) and style (17) take their defaults.
        int textDefaults = 0x1FFFC & ~(1 << 6) & ~(1 << 10);
        TextComposables.text(text, modifier, color, null, fontSize, fontStyle, fontWeight, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style,
                composer, 0, 0, textDefaults);
    }
}
