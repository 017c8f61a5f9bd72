/*
 * Function0 over a SlidingPaneState whose behavior depends on kind. Kind 0 returns whether both
 * sides are slidable; any other kind sets leftSlidableState to 1 and returns UnitResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateCallback
implements Function0 {
    public final SlidingPaneState state;
    public final int kind;

    public StateCallback(SlidingPaneState slidingPaneState, int kind) {
        this.kind = kind;
        this.state = slidingPaneState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SlidingPaneState slidingPaneState = this.state;
        switch (kind) {
            case 0:
                // The && short-circuits, so isLeftSlidable is not called when the right side is
                // not slidable.
                return slidingPaneState.isRightSlidable() && slidingPaneState.isLeftSlidable();
            default:
                slidingPaneState.leftSlidableState.setValue(1);
                return UnitResult.INSTANCE;
        }
    }
}
