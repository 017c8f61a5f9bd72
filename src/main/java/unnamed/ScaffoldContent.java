/*
 * Captures the arguments of a ScaffoldLayout.render call and replays them when invoked as a
 * two-argument composable function with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ScaffoldContent implements SuspendFunction2 {
    public final String label;
    public final TextStyle textStyle;
    public final Modifier modifier;
    public final Function0 startIcon;
    public final Function0 endIcon;
    public final Function0 leadingSlot;
    public final Function0 trailingSlot;

    public ScaffoldContent(String label, TextStyle textStyle, Modifier modifier, Function0 startIcon, Function0 endIcon, Function0 leadingSlot, Function0 trailingSlot, int flags) {
        this.label = label;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
    }

    /**
     * The incoming Integer is only null-checked; render always receives Flags.changedFlags(1) in
     * its place, together with the seven stored values in constructor order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ScaffoldLayout.render(this.label, this.textStyle, this.modifier, this.startIcon, this.endIcon, this.leadingSlot, this.trailingSlot, composer, Flags.changedFlags(1));
        return UnitValue.INSTANCE;
    }
}
