package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The app's full-width control modifier (Modifiers.fillWidth) under the name the sign-in screen's
 * fields and button call it by.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static Modifier decorate(Modifier modifier, Composer composer, int changed) {
        return Modifiers.fillWidth(modifier, composer, changed);
    }
}
