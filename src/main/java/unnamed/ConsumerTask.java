/*
 * Composable-style callback that takes a Composer and a boxed changed-flags Integer; which
 * composable it calls depends on the constructor used. The two-argument constructor sets kind 1,
 * which routes to ThemeColors.Surface. The three-argument one sets kind 0, which routes to
 * LoadingIndicators.drawBackground.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ConsumerTask implements SuspendFunction2 {
    public final int kind;
    public final Modifier target;
    public final int index;

    public ConsumerTask(Modifier target, int index) {
        this.kind = 1;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedFlags) {
        int localKind = this.kind;
        Unit unit = Unit.INSTANCE;
        int localIndex = this.index;
        Modifier localTarget = this.target;
        Composer composer = (Composer) composerValue;
        ((Integer) changedFlags).getClass();
        switch (localKind) {
            case 0:
                LoadingIndicators.drawBackground(localTarget, composer, Flags.of(1), localIndex);
                return unit;
            default:
                // Bit 0 is always set on the passed flags, so index 2 becomes 3.
                ThemeColors.Surface(localTarget, composer, Flags.of(localIndex | 1));
                return unit;
        }
    }

    public ConsumerTask(Modifier target, int ignored, int index) {
        this.kind = 0;
        this.target = target;
        this.index = index;
    }
}
