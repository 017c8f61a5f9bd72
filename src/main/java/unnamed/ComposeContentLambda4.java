/*
 * Compose lambda body that emits ComposeHelper's Toolbar from the two captured flags, interaction
 * source, style and colors, or skips its group when the composer reports no work. The composer and
 * a boxed Integer of change flags arrive as untyped arguments and are cast before use. Both switch
 * branches make the same Toolbar call, passing null and two zero floats in the fixed slots along
 * with the composer.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeContentLambda4 implements SuspendFunction2 {

    public final boolean flagA;
    public final boolean flagB;
    public final MutableInteractionSource modifier;
    public final ComposeStyle style;
    public final ToolbarPalette colors;
    public final int switchId;

    public ComposeContentLambda4(boolean flagA, boolean flagB, MutableInteractionSource modifier,
                                  ComposeStyle style, ToolbarPalette colors, int switchId) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.modifier = modifier;
        this.style = style;
        this.colors = colors;
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int switch_variable = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch (switch_variable) {
            case 0: {
                Composer activeComposer = (Composer) composer;
                // Passes whether the low two flag bits differ from 2, plus bit 0. For example,
                // flags 2 gives (false, 0) and flags 3 gives (true, 1).
                if (activeComposer.shouldExecute((((Integer) flags).intValue() & 3) != 2, ((Integer) flags).intValue() & 1)) {
                    ComposeHelper.INSTANCE.Toolbar(flagA, flagB, modifier,
                        null, style, colors, 0f, 0f, activeComposer, 100663296, 200);
                } else {
                    // When the composer declines, skipToGroupEnd moves past this group's recorded
                    // content, so the slot table stays aligned without emitting the Toolbar again.
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                Composer activeComposer = (Composer) composer;
                if (activeComposer.shouldExecute((((Integer) flags).intValue() & 3) != 2, ((Integer) flags).intValue() & 1)) {
                    ComposeHelper.INSTANCE.Toolbar(flagA, flagB, modifier,
                        null, style, colors, 0f, 0f, activeComposer, 100663296, 200);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
