package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The classroom members screen's layout reads under the name it calls them by (SampleMembers): the
 * window's responsive dimensions (ResponsiveDimensProvider.resolve, read before the spacing reads
 * that follow it) and the app's full-width control modifier (Modifiers.fillWidth, the other
 * screens' InsetModifiers / ResponsiveModifiers).
 */
public final class SpacingHelper {
    private SpacingHelper() {
    }

    public static ResponsiveDimens spacing(Composer composer) {
        return ResponsiveDimensProvider.resolve(composer);
    }

    public static Modifier adaptiveWidth(Modifier modifier, Composer composer, int changed) {
        return Modifiers.fillWidth(modifier, composer, changed);
    }
}
