/*
 * Adapts a Function2 call into a CallComposables call on the stored CallHolder, chosen by kind: 0
 * calls callContent and any other value calls callControls. Both receive the composer cast to
 * Composer plus updateChangedFlags(1), and invoke always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class TwoArgAction implements Function2 {
    public final int kind;
    public final CallHolder target;

    public TwoArgAction(CallHolder callHolder, int i, int kind) {
        this.kind = kind;
        this.target = callHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                CallHolder callHolder = this.target;
                // RecomposeScopeImplKt.updateChangedFlags(1) is the changed-flags value passed on every call; the changed argument
                // of r is ignored.
                CallComposables.callContent(callHolder, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Every kind other than 0, not only 1, reaches this branch.
            default:
                CallHolder callHolder2 = this.target;
                CallComposables.callControls(callHolder2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
