/*
 * Callback taking a Composer and an Integer; it applies the window effect for Flags.of(1) with the
 * stored enabled flag and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ToggleAction implements SuspendFunction2 {
    public final boolean enabled;

    public ToggleAction(boolean z, int i) {
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        WindowEffects.applyWindowEffect(Flags.of(1), composer, this.enabled);
        return Unit.INSTANCE;
    }
}
