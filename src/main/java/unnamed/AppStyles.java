package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The app theme's two styles and the static composition local holding the current one (light
 * unless regionTheme provides another).
 */
public final class AppStyles {
    public static final AppStyle LIGHT = AppStyle.LIGHT;
    public static final AppStyle DARK = AppStyle.DARK;
    public static final ProvidableCompositionLocal LOCAL =
            CompositionLocalKt.staticCompositionLocalOf(() -> LIGHT);

    private AppStyles() {
    }
}
