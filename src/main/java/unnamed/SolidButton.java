package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The app's filled (primary) button under the name the quiz-notice dialog calls it by: (text, onClick,
 * modifier, enabled, composer, changed, defaults), the same form as Buttons.primaryButton, which draws it.
 */
public final class SolidButton {
    private SolidButton() {
    }

    public static void show(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed,
            int defaults) {
        Buttons.primaryButton(text, onClick, modifier, enabled, composer, changed, defaults);
    }
}
