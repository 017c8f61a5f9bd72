package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The modifier of a screen's bottom call-to-action button under the name the onboarding's parent
 * success screen calls it by (ScreenContentLambda4 kind 2): the app's full-width control modifier,
 * Modifiers.fillWidth, the same (modifier, composer, 3) call as InsetModifiers.withInsets and
 * ThemeHelper.decorate.
 */
public final class ButtonStyles {
    private ButtonStyles() {
    }

    public static Modifier defaultStyle(Modifier modifier, Composer composer, int changed) {
        return Modifiers.fillWidth(modifier, composer, changed);
    }

    /**
     * The border of the profile card's outlined QR code button (ProfileComposables2.kt:
     * style(changed, composer, enabled)): material3's outlined icon button border.
     */
    public static androidx.compose.foundation.BorderStroke style(int changed, Composer composer, boolean enabled) {
        return androidx.compose.material3.IconButtonDefaults.INSTANCE.outlinedIconButtonBorder(enabled, composer, changed);
    }

    /** material3's button defaults, as the id row reads them. */
    public static final androidx.compose.material3.ButtonDefaults DEFAULTS = androidx.compose.material3.ButtonDefaults.INSTANCE;

    /** The shape of the quiz banner's button (OnboardingScreens.QuizBanner's ActionButton): material3's default, fully rounded. */
    public static final androidx.compose.ui.graphics.Shape standard = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
