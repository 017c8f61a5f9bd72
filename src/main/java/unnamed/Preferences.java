package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The extended theme's colour read as the compiled screens call it (Preferences.current(composer)
 * after loading the theme object): the current colours of ExtendedTheme.
 */
public final class Preferences {
    private Preferences() {
    }

    public static ExtendedTheme.Colors current(Composer composer) {
        return ExtendedTheme.INSTANCE.colors(composer);
    }
}
