package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The icon vectors the screens build on first use and keep for later compositions (as Material
 * Icons keeps each of its vectors): null until the first screen that draws one builds it.
 */
public final class IconCache {
    /** Filled.Edit (24 x 24), the date picker's switch to text input. */
    public static ImageVector editIcon;
    /** Filled.DateRange (24 x 24), the date picker's switch back to the calendar. */
    public static ImageVector dateRangeIcon;
    /** The "Edit" pencil symbol of the ringtone row. */
    public static ImageVector edit;
    /** The "Visibility" eye symbol of the password field. */
    public static ImageVector cachedIcon;

    private IconCache() {
    }
}
