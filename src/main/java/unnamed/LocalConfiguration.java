package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * The app theme's local under the names these screens read it by (handed on to ThemeLocals), and
 * the two plain shapes they pass with it: the rectangle and the pill (fully rounded ends).
 */
public final class LocalConfiguration {
    public static final ProvidableCompositionLocal sharedDefaults = ThemeLocals.LOCAL_THEME;
    public static final ProvidableCompositionLocal current = ThemeLocals.LOCAL_THEME;

    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
    public static final Shape pill = RoundedCornerShapeKt.getCircleShape();

    private LocalConfiguration() {
    }
}
