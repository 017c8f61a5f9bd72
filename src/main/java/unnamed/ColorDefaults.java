package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

/**
 * Default colours of the selectable contact panel (UiHelpers2.drawAnimatedPanel): the theme's
 * primary, secondary and container pairs as a ColorSet. The first argument is the primary colour
 * (the checked box); mask bit 1 leaves it to the theme's primary.
 */
public final class ColorDefaults {
    private ColorDefaults() {
    }

    public static ColorSet defaultColors(long primary, Composer composer, int mask) {
        MaterialTheme.Values theme = (MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME);
        long checked = (mask & 1) != 0 ? ThemeColorReads.primary(theme) : primary;
        return new ColorSet(checked, ThemeColorReads.onPrimary(theme), ThemeColorReads.primaryContainer(theme),
                ThemeColorReads.onPrimaryContainer(theme), ThemeColorReads.secondary(theme), ThemeColorReads.onSecondary(theme));
    }
}
