package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.MaterialTheme;

/**
 * Where a screen reads its brand colours from (BrandColors.key, read by the member card before its
 * colours): the app's theme local (material3's MaterialTheme values, ThemeLocals.LOCAL_THEME).
 */
public final class ColorSchemeKey {
    public final CompositionLocal local;

    public ColorSchemeKey(CompositionLocal local) {
        this.local = local;
    }

    /** The theme values this key reads in the current composition. */
    public MaterialTheme.Values read(Composer composer) {
        return (MaterialTheme.Values) composer.consume(this.local);
    }
}
