package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The emphasis a chat list row gives its title (ProfileSummaryCard: only a highlighted title is
 * emphasized, otherwise the style's own weight stays): bold.
 */
public final class CaptionText {
    public static final FontWeight emphasized = FontWeight.Companion.getBold();

    /** The default mask of TextComposables.text for the slots show leaves to Text's defaults. */
    private static final int TEXT_DEFAULTS = 0x1F8 | 0xFC00;

    private CaptionText() {
    }

    /**
     * A caption line under a title (the QR code dialog's user name under the user id, its code text
     * under its header): the text centred, in the theme's bodyMedium and its onSurfaceVariant colour.
     * The callers pass only the text ([defaults] 14: modifier, style and colour left out); a null
     * modifier is the empty one, a null style bodyMedium, a null colour (an ARGB colour value) onSurfaceVariant.
     */
    public static void show(String text, Modifier modifier, TextStyle style, Long color,
            Composer composer, int defaults) {
        MaterialTheme.Values theme = (MaterialTheme.Values) composer.consume(ThemeLocals.localTheme);
        Modifier textModifier = modifier != null ? modifier : Modifier.Companion;
        TextStyle textStyle = style != null ? style : theme.getTypography().getBodyMedium();
        long textColor = color != null ? color : ThemeColorReads.onSurfaceVariant(theme);
        TextComposables.text(text, textModifier, textColor, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L,
                0, false, 0, 0, null, textStyle, composer, 0, 0, TextComposables.withFontFamily(TEXT_DEFAULTS));
    }
}
