/*
 * Four aliases, each passing its modifier, composer and changed flags unchanged to
 * Modifiers.fillWidth and returning the result. All four therefore behave the same.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The app's full-width control modifier (Modifiers.fillWidth) under the names the screens'
 * bottom buttons call it by.
 */
public final class InsetModifiers {
    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private InsetModifiers() {
    }

    public static Modifier withInsets(Modifier modifier, Composer composer, int changed) {
        return Modifiers.fillWidth(modifier, composer, changed);
    }

    public static Modifier insetsPadding(Modifier modifier, Composer composer, int changed) {
        return Modifiers.fillWidth(modifier, composer, changed);
    }

    public static Modifier bottomPadding(Modifier modifier, Composer composer, int changed) {
        return Modifiers.fillWidth(modifier, composer, changed);
    }

    public static Modifier apply(Modifier modifier, Composer composer, int changed) {
        return Modifiers.fillWidth(modifier, composer, changed);
    }
}
