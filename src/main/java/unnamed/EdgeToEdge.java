package unnamed;

import android.content.res.Resources;
import androidx.activity.ComponentActivity;
import androidx.activity.SystemBarStyle;
import kotlin.jvm.functions.Function1;

/**
 * Edge-to-edge display for an activity whose system-bar styles are given as ValueSelectors
 * (scrim for light mode, scrim for dark mode, night mode, dark-mode test): each becomes the
 * matching androidx SystemBarStyle and androidx.activity.EdgeToEdge lays the window out.
 */
public class EdgeToEdge {

    public static final void enable(ComponentActivity activity, ValueSelector statusBarStyle, ValueSelector navigationBarStyle) {
        androidx.activity.EdgeToEdge.enable(activity, toSystemBarStyle(statusBarStyle), toSystemBarStyle(navigationBarStyle));
    }

    /**
     * Night mode 2 (UiModeManager.MODE_NIGHT_YES) is a style that is always dark, 1 (MODE_NIGHT_NO)
     * one that is always light; any other value follows the selector's dark-mode test.
     */
    public static final SystemBarStyle toSystemBarStyle(ValueSelector selector) {
        switch (selector.flags) {
            case 2:
                return SystemBarStyle.Companion.dark(selector.secondary);
            case 1:
                return SystemBarStyle.Companion.light(selector.primary, selector.secondary);
            default:
                Function1<Resources, Boolean> detectDarkMode = (Function1<Resources, Boolean>) (Function1) selector.action;
                return SystemBarStyle.Companion.auto(selector.primary, selector.secondary, detectDarkMode);
        }
    }
}
