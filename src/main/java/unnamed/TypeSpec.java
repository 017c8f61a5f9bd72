package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/**
 * The text styles and colours of a chat list row's text (ProfileSummaryCard): the title's style and
 * the colour of the secondary texts (the date and the last message), over the material3 theme.
 */
public final class TypeSpec {
    /** The secondary texts' alpha over the row's content colour (Material's medium emphasis). */
    private static final float MEDIUM_EMPHASIS = 0.74F;

    private TypeSpec() {
    }

    /** The row title's style: the theme's titleMedium. */
    public static TextStyle titleStyle(Typography typography) {
        return typography.getTitleMedium();
    }

    /**
     * The secondary texts' colour: the content colour the row provides (primary for the selected
     * chat, onBackground for an unread one, else the inherited one) at medium emphasis.
     */
    public static long contentColor(Composer composer) {
        long color = ColorStop.unbox(composer.consume(ContentColorKt.getLocalContentColor()));
        return ColorStop.withAlpha(MEDIUM_EMPHASIS, color);
    }
}
