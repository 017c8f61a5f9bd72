/*
 * Two-argument function that re-runs one of two render routines with the stored state, animation
 * flag, lambda and flags, picking the routine by variant. The first argument is cast to a Composer
 * and the second is ignored. Both branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeStateUpdater implements SuspendFunction2 {
    /**
     * 0 selects ToggleRenderer.render, and any other value selects
     * SettingsClickHandlers.RenderToggle.
     */
    public final int variant;
    public final CallHolder state;
    public final boolean animated;
    public final ComposableLambda onChange;
    public final int flags;

    public ComposeStateUpdater(CallHolder callHolder, boolean z, ComposableLambda composeModifier, int i, int i2) {
        this.variant = i2;
        this.state = callHolder;
        this.animated = z;
        this.onChange = composeModifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int i2 = this.flags;
        ComposableLambda composeModifier = this.onChange;
        boolean z = this.animated;
        CallHolder callHolder = this.state;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Bit 1 is ORed into the stored flags before conversion, so the called routine
                // always sees it set; for example, flags 6 becomes 7.
                ToggleRenderer.render(callHolder, z, composeModifier, composer, Flags.toChangedFlags(i2 | 1));
                return unit;
            default:
                SettingsClickHandlers.RenderToggle(callHolder, z, composeModifier, composer, Flags.toChangedFlags(i2 | 1));
                return unit;
        }
    }
}
