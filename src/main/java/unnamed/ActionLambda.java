/*
 * Re-renders its owning ActionScreen as a composable callback. invoke casts the first argument to
 * a Composer and calls render with ChangedFlags.update(1), whatever kind the lambda was built
 * with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ActionLambda implements SuspendFunction2 {
    public final int kind;
    public final ActionScreen owner;

    public ActionLambda(ActionScreen owner, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionScreen screen = this.owner;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch(kind) {
            case 0: {
                screen.render(ChangedFlags.update(1), composer);
                return unit;
            }
            case 1: {
                screen.render(ChangedFlags.update(1), composer);
                return unit;
            }
            default: {
                screen.render(ChangedFlags.update(1), composer);
                return unit;
            }
        }
    }
}
