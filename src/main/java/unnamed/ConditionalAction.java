package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * kind picks which color-picker composable is drawn: 0 the contact sheet, 1 the panel, anything
 * else the indicator. All three are set aside (ConditionalActionSetAside): nothing live creates
 * them, so invoke throws for every kind.
 */
public final class ConditionalAction implements SuspendFunction2 {
    public final int kind;
    public final ColorPickerState measurer;
    public final Modifier scope;
    public final boolean enabled;
    public final int index;

    /**
     * This constructor always sets kind to 2, the indicator.
     */
    public ConditionalAction(ColorPickerState state, boolean enabled, Modifier modifier, int changed) {
        this.kind = 2;
        this.measurer = state;
        this.enabled = enabled;
        this.scope = modifier;
        this.index = changed;
    }

    public ConditionalAction(ColorPickerState state, Modifier modifier, boolean enabled, int changed, int type) {
        this.kind = type;
        this.measurer = state;
        this.scope = modifier;
        this.enabled = enabled;
        this.index = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Bit 1 is forced on before the value is passed on as the changed flags.
        int composerChanged = Flags.changedFlags(this.index | 1);
        Modifier modifier2 = this.scope;
        boolean z = this.enabled;
        ColorPickerState colorPickerState = this.measurer;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            default:
                throw new IllegalStateException("ConditionalAction kind " + i);
        }
    }
}
