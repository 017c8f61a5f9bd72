package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * The vector defaults that the compiled icon builders read before they start a path: each name
 * stands for Compose's default path fill type (VectorKt.getDefaultFillType, non-zero), as the
 * builder code reads it.
 */
public final class ColorTokens {
    public static final int defaultFillType = VectorKt.getDefaultFillType();
    public static final int fillType = defaultFillType;
    public static final int defaultFill = defaultFillType;
    public static final int defaultValue = defaultFillType;
    public static final int defaultToken = defaultFillType;
    public static final int index = defaultFillType;
    public static final int primary = defaultFillType;
    public static final int PRIMARY = defaultFillType;
    public static final int DEFAULT_COLOR = defaultFillType;
    public static final int SURFACE_COLOR = defaultFillType;
    public static final int DEFAULT_BLEND = defaultFillType;

    private ColorTokens() {
    }

    /**
     * The colour a full-screen surface lays under the screen's content (ComposeContentLambda5 paints
     * its Surface with it, onSurface on top): the theme's background, read from ThemeLocals.
     */
    public static long getOverlayColor(Composer composer) {
        return ThemeColorReads.background((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
    }
}
