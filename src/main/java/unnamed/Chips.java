package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The outlined chip of a chat list row (ProfileSummaryCard's call chip): material3's OutlinedButton
 * with its colours and border, as the compiled row calls it.
 */
public final class Chips {
    private Chips() {
    }

    /** The chip's default colours: material3's outlined button colours. */
    public static ButtonColors colors(Composer composer) {
        return ButtonDefaults.INSTANCE.outlinedButtonColors(composer, 0);
    }

    /** The chip's default border: material3's outlined button border, for an enabled or disabled chip. */
    public static BorderSpec border(int changed, Composer composer, boolean enabled) {
        return new BorderSpec(ButtonDefaults.INSTANCE.outlinedButtonBorder(enabled, composer, 0, 0));
    }

    /**
     * The chip (onClick, modifier, shape, enabled, colours, border, content padding, content). Bit 8
     * of the defaults leaves enabled to its default, true (the caller then passes false as a
     * placeholder); the button's elevation and interaction source always take their defaults.
     */
    public static void chip(Function0 onClick, Modifier modifier, Shape shape, boolean enabled, ButtonColors colors, BorderSpec border,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        boolean chipEnabled = (defaults & 8) != 0 || enabled;
        // OutlinedButton's defaults mask: elevation (bit 5) and interaction source (bit 8).
        ButtonKt.OutlinedButton(onClick, modifier, chipEnabled, shape, colors, null, border == null ? null : border.toStroke(),
                contentPadding, null, content, composer, 0, 0x120);
    }
}
