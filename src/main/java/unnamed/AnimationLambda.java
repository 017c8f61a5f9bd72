/*
 * Adapts a two-argument call into AnimationDefaults.reportChange, passing along the captured
 * transition, dialog callback and change flags together with the Composer received as the first
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimationLambda extends Lambda implements SuspendFunction2 {
    public final TransitionState transition;
    public final Function0 dialog;
    public final int changed;

    public AnimationLambda(final TransitionState transition, final Function0 dialog, final int changed) {
        super(2);
        this.transition = transition;
        this.dialog = dialog;
        this.changed = changed;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The lowest bit is forced on before Flags.updateChangedFlags, so a stored value of 4 is
        // handed over as 5.
        final int n = Flags.updateChangedFlags(changed | 1);
        AnimationDefaults.reportChange(transition, dialog, composer, n);
        return Unit.INSTANCE;
    }
}
