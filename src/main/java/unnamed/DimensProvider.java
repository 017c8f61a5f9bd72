package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The app's full-width control modifier (Modifiers.fillWidth) under the name
 * DimensProvider.constrainWidth, as ContactShareUtils' share button and SharedRequestsFragment's
 * button under its list call it (the same join as ButtonPadding.apply).
 */
public final class DimensProvider {
    private DimensProvider() {
    }

    public static Modifier constrainWidth(Modifier modifier, Composer composer, int changed) {
        return Modifiers.fillWidth(modifier, composer, changed);
    }
}
