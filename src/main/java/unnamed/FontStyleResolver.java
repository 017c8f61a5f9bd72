package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The platform Typeface style for a Compose font weight and font style, as Compose's own platform
 * typefaces pick it: a weight of 600 (W600) or more is bold, font style 1 (FontStyle.Italic) is
 * italic.
 */
public final class FontStyleResolver {
    private FontStyleResolver() {
    }

    public static int toTypefaceStyle(FontWeight fontWeight, int fontStyle) {
        boolean bold = fontWeight.compareTo(FontWeight.Companion.getW600()) >= 0;
        boolean italic = fontStyle == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
