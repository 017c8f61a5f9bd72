/*
 * Holds a shared default text style, built once from the platform default with one style option
 * applied.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public abstract class FormatDefaults {
    public static final TextStyle defaultFormat;

    static {
        StyleOption colorInfo = new StyleOption(StyleOptionDefaults.BASE, 0, 0);
        defaultFormat = ConnectionConfig.copy(TextStyle.Companion.getDefault(), 0L, 0L, null, null, null, 0L, null, 0L, colorInfo, 15204351);
    }
}
