package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition locals of the app's theme under the names the screens read them by: the theme
 * itself is material3's MaterialTheme.Values local, which MaterialTheme provides (its public getter
 * hands out that static providable local under the CompositionLocal type), and the dark theme flag a
 * static local that is false unless provided (the default LazySupplier kind 12 gives, written here as
 * a lambda so the theme locals do not wait on that grab-bag class).
 */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal LOCAL_THEME =
            (ProvidableCompositionLocal) MaterialTheme.INSTANCE.getLocalMaterialTheme();
    public static final ProvidableCompositionLocal localTheme = LOCAL_THEME;
    public static final ProvidableCompositionLocal current = LOCAL_THEME;
    public static final ProvidableCompositionLocal CURRENT = LOCAL_THEME;
    public static final ProvidableCompositionLocal THEME = LOCAL_THEME;
    public static final ProvidableCompositionLocal theme = LOCAL_THEME;
    public static final ProvidableCompositionLocal sharedDefaults = LOCAL_THEME;
    public static final ProvidableCompositionLocal VALUES = LOCAL_THEME;
    public static final ProvidableCompositionLocal APP_COLOR_SCHEME = LOCAL_THEME;

    public static final ProvidableCompositionLocal LOCAL_DARK_THEME =
            CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    private ThemeLocals() {
    }
}
