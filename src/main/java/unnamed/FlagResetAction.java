/*
 * Clears the flag on the given AnimationState2 when invoked and returns Unit, so it can serve as a
 * no-argument callback.
 */
package unnamed;

import kotlin.Unit;

public final class FlagResetAction implements NoArgFunction {
    public final int kind;
    public final AnimationState2 state;

    public FlagResetAction(int i, AnimationState2 animationState2) {
        this.kind = i;
        this.state = animationState2;
    }

    @Override
    public final Object invoke() {
        // Every kind value, including 0, takes the same path here.
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                this.state.flag = false;
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                this.state.flag = false;
                return unit2;
        }
    }
}
