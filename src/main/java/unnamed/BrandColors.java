package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The app's brand colour as the member card reads it (ComposeContentLambda kind 15): the theme's
 * primary colour, read through [key] (the theme local), as a packed Compose colour.
 */
public final class BrandColors {
    public static final ColorSchemeKey key = new ColorSchemeKey(ThemeLocals.LOCAL_THEME);

    private BrandColors() {
    }

    public static long current(Composer composer) {
        return ThemeColorReads.primary(key.read(composer));
    }
}
