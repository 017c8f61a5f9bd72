package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The app's full-width control modifier (Modifiers.fillWidth) under the name ButtonPadding.apply. */
public final class ButtonPadding {
    private ButtonPadding() {
    }

    public static Modifier apply(Modifier modifier, Composer composer, int changed) {
        return Modifiers.fillWidth(modifier, composer, changed);
    }
}
