package unnamed;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.window.core.layout.WindowSizeClass;
import androidx.window.core.layout.WindowSizeClassSelectors;

/**
 * The window a composition is shown in, as material3-adaptive's currentWindowAdaptiveInfo gives it
 * (that library is not on the class path): scope is the window's size class, taken from the
 * current configuration's width and height in dp against window-core's V1 breakpoints.
 */
public final class ScopeLocals {
    public final WindowSizeClass scope;

    public ScopeLocals(WindowSizeClass scope) {
        this.scope = scope;
    }

    /** The size class of the window the composition is in now; read again on each composition. */
    public static ScopeLocals current(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(ResourcesKey.CONFIGURATION);
        return new ScopeLocals(WindowSizeClassSelectors.computeWindowSizeClass(
                WindowSizeClass.BREAKPOINTS_V1, configuration.screenWidthDp, configuration.screenHeightDp));
    }
}
