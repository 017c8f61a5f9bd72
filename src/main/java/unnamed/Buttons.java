package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's buttons as the compiled screens call them. */
public final class Buttons {
    private Buttons() {
    }

    /** material3's IconButton: (onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults). */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Shape shape, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }

    /**
     * The screens' main call-to-action button, ActionButtons.primaryButton: (text, onClick, loading,
     * modifier, enabled, composer, changed, defaults); FriendRequestContent's invite and
     * EmailSettingsField's update button call it in this form.
     */
    public static void primaryButton(String text, Function0 onClick, boolean loading, Modifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        ActionButtons.primaryButton(text, onClick, loading, modifier, enabled, composer, changed, defaults);
    }

    /**
     * The same button without a loading state, ActionButtons.primary: (text, onClick, modifier, enabled,
     * composer, changed, defaults), as ComposeUtils4 and ScreenContentLambda4 call it.
     */
    public static void primaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        ActionButtons.primary(text, onClick, modifier, enabled, composer, changed, defaults);
    }

    /**
     * The outlined button beside a primary one, ActionButtons.secondary: (text, onClick, modifier,
     * enabled, composer, changed, defaults), as FriendRequestContent's Discard calls it.
     */
    public static void secondaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        ActionButtons.secondary(text, onClick, modifier, enabled, composer, changed, defaults);
    }
}
