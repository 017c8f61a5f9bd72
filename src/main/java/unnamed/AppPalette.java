package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The app's accent colour as the member card reads it (the first stops of its gradient, BrandColors
 * the last): the theme's secondary colour, as a packed Compose colour. (Chosen: the sources name
 * only "accent" next to the brand colour; material3's secondary is the accent of its scheme.)
 */
public final class AppPalette {
    private AppPalette() {
    }

    public static long accent(Composer composer) {
        return ThemeColorReads.secondary(BrandColors.key.read(composer));
    }
}
