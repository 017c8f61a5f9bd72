package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The app's full-width control modifier (Modifiers.fillWidth) under the name ResponsiveModifiers.limitWidth. */
public final class ResponsiveModifiers {
    private ResponsiveModifiers() {
    }

    public static Modifier limitWidth(Modifier modifier, Composer composer, int changed) {
        return Modifiers.fillWidth(modifier, composer, changed);
    }
}
