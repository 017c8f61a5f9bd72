package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The app's full-width control modifier (Modifiers.fillWidth) under the name ModifierDecorations.decorate. */
public final class ModifierDecorations {
    private ModifierDecorations() {
    }

    public static Modifier decorate(Modifier modifier, Composer composer, int changed) {
        return Modifiers.fillWidth(modifier, composer, changed);
    }
}
