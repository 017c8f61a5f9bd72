package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

/**
 * The current material3 theme's parts as the compiled screens read them: the theme values that
 * MaterialTheme provides (ThemeLocals.LOCAL_THEME) and their typography, colour scheme and shapes.
 */
public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static MaterialTheme.Values current(Composer composer) {
        return (MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME);
    }

    public static Typography typography(Composer composer) {
        return current(composer).getTypography();
    }

    public static Typography typographyOf(Composer composer) {
        return current(composer).getTypography();
    }

    public static ColorScheme colors(Composer composer) {
        return current(composer).getColorScheme();
    }

    public static ColorScheme colorsOf(Composer composer) {
        return current(composer).getColorScheme();
    }

    public static Shapes shapes(Composer composer) {
        return current(composer).getShapes();
    }

    public static Shapes shapesOf(Composer composer) {
        return current(composer).getShapes();
    }
}
