package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The app's named content colours over the current material3 theme, as the compiled screens read
 * them (packed Color longs).
 */
public final class ContentColor {
    private ContentColor() {
    }

    /** Background of a chosen item (a selected quiz answer): material3's selected-container colour. */
    public static long selectedColor(Composer composer) {
        return ThemeColorReads.secondaryContainer(Theme.current(composer));
    }

    /** Content colour of a highlighted chat row (ComposeUtils3.showLabel): the theme's primary colour. */
    public static long primaryColor(Composer composer) {
        return ThemeColorReads.primary(Theme.current(composer));
    }

    /** Badge colour of a highlighted chat row (ComposeUtils3.showLabel): the theme's secondary colour. */
    public static long secondaryColor(Composer composer) {
        return ThemeColorReads.secondary(Theme.current(composer));
    }
}
