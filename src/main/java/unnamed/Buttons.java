package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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

    /**
     * material3's TextButton with a row content slot: (onClick, modifier, enabled, shape, content,
     * composer, defaults), as StoreComposables.showStoreNotice calls it. The defaults bits are
     * TextButton's own (2 modifier, 4 enabled, 8 shape); colours, elevation, border, padding and
     * interaction source always take TextButton's defaults.
     */
    public static void contentButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Function3 content,
            Composer composer, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, null, null, null, null, null, content, composer, 0, defaults | 0x1F0);
    }

    /** material3's outlined button colours (ButtonDefaults.outlinedButtonColors). */
    public static androidx.compose.material3.ButtonColors outlinedColors(Composer composer) {
        return ButtonDefaults.INSTANCE.outlinedButtonColors(composer, 0);
    }

    /**
     * material3's OutlinedButton as ParentShareComposablesKt.drawMessageCard calls it: (onClick,
     * modifier, shape, enabled, colors, border, contentPadding, content, composer, changed,
     * defaults). The defaults bits follow OutlinedButton's parameter order with shape and enabled
     * in swapped places (4 shape, 8 enabled; 32 elevation and 256 interaction source, which this
     * form never passes, always default); they are handed on in OutlinedButton's own order.
     */
    public static void outlinedButton(Function0 onClick, Modifier modifier, Shape shape, boolean enabled, ButtonPalette colors,
            BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        int realDefaults = (defaults & 0x3) | ((defaults & 4) != 0 ? 8 : 0) | ((defaults & 8) != 0 ? 4 : 0) | (defaults & 0x3F0) | 0x120;
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors.colors, null, border, contentPadding, null, content, composer, 0, realDefaults);
    }

    /**
     * material3's TextButton with a text label: (text, onClick, modifier, enabled, composer, changed,
     * defaults), as ChildWishlistDetailFragment's Retry calls it.
     */
    public static void textButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        TextLabelButtons.text(text, onClick, modifier, enabled, composer, changed, defaults);
    }
}
