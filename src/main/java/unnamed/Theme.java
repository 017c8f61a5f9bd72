package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

/** The current material3 theme values (and their colour scheme), as the compiled screens read them. */
public final class Theme {
    private Theme() {
    }

    public static MaterialTheme.Values current(Composer composer) {
        return ThemeAccess.current(composer);
    }

    public static ColorScheme colors(Composer composer) {
        return ThemeAccess.colors(composer);
    }
}
