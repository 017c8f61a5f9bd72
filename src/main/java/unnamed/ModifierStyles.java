package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Themed surface modifiers as the compiled screens call them. styled fills the area behind the
 * content with the theme's primary colour in the given shape (mask bit 1: the theme's small shape),
 * the surface on which the share code chip provides onPrimary as its content colour.
 */
public final class ModifierStyles {
    private ModifierStyles() {
    }

    public static Modifier styled(Modifier modifier, Shape shape, Composer composer, int mask) {
        MaterialTheme.Values theme = (MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME);
        Shape actualShape = (mask & 1) != 0 || shape == null ? theme.getShapes().getSmall() : shape;
        return BackgroundModifiers.background(modifier, ThemeColorReads.primary(theme), actualShape);
    }
}
