package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The dark theme flag under the name the app theme reads and provides it by: the same local as
 * ThemeLocals.LOCAL_DARK_THEME, which the window effects read to pick light or dark system bars.
 */
public final class NightModeLocal {
    public static final ProvidableCompositionLocal LOCAL = ThemeLocals.LOCAL_DARK_THEME;

    private NightModeLocal() {
    }
}
