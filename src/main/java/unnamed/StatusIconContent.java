/*
 * Composable lambda that draws the INDICATOR status icon for one index of an IconScope. The icon
 * is coloured by the current value read from the captured StateHolder.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class StatusIconContent
implements Function3 {
    public final int $index;
    public final StateHolder $stateFlow$inlined;

    public StatusIconContent(int n, StateHolder stateHolder) {
        this.$index = n;
        this.$stateFlow$inlined = stateHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        IconScope iconScope = (IconScope) object;
        Composer composer = (Composer) object2;
        int n = (Integer) object3;
        iconScope.getClass();
        // When bits 1 and 2 are clear, the scope's change state is unknown, so it is compared now.
        // A change sets 4, otherwise 2 is set. Bit 3 switches to instance comparison.
        if ((n & 6) == 0) {
            n |= ((n & 8) == 0 ? composer.changed(iconScope) : composer.changedInstance(iconScope)) ? 4 : 2;
        }
        // The body runs unless the bits under mask 0x13 equal 18. For example, n = 18 allows
        // skipping, while n = 20 gives 16 and runs.
        if (composer.shouldExecute((n & 0x13) != 18, n & 1)) {
            StatusIcons.INDICATOR.draw(iconScope.itemModifier(this.$index), Float.NaN, 0.0F,
                    ColorStop.unbox(this.$stateFlow$inlined.getValue()), null, composer, 196656, 20);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
