package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The empty modifier (Modifier.Companion) under the names these screens start a chain from, and the
 * materializing of a modifier's composed elements for an emitted layout node (handed on to
 * ModifierMaterializer).
 */
public final class Modifiers {
    public static final Modifier NONE = Modifier.Companion;
    public static final Modifier EMPTY = Modifier.Companion;

    private Modifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /**
     * The width of the app's full-width controls (fields, buttons, segmented rows): the whole width
     * on phones; on a tablet window no wider than on the widest phone window (the tablet breakpoint
     * less the phone margins on both sides), so a control does not stretch across the screen.
     * changed is the compiler's change mask of the call and is not read.
     */
    public static Modifier fillWidth(Modifier modifier, Composer composer, int changed) {
        if (!ResponsiveDimens.isTablet(composer)) {
            return SizeModifiers.fillWidth(modifier, 1.0f);
        }
        float maxWidth = ResponsiveDimens.TABLET_MIN_WIDTH_DP - 2.0f * ResponsiveDimens.getPhoneMargin(composer);
        return SizeModifiers.fillWidth(SizeModifiers.widthIn(modifier, 0.0f, maxWidth, 1), 1.0f);
    }
}
