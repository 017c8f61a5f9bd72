package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The app's full-width control modifier (Modifiers.fillWidth) under the name the classroom quiz
 * notice's button calls it by.
 */
public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    public static Modifier withInsets(Modifier modifier, Composer composer, int changed) {
        return Modifiers.fillWidth(modifier, composer, changed);
    }

    /**
     * The responsive dimensions of the current window (ResponsiveDimensProvider), which a dialog's
     * content reads before it takes its paddings from them.
     */
    public static ResponsiveDimens require(Composer composer) {
        return ResponsiveDimensProvider.resolve(composer);
    }
}
