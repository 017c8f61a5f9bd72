/*
 * Supplies a value from an AnchoredState chosen by kind: kind 0 gives the value the state should
 * report, kind 1 gives its anchor set, and any other kind gives an Argument of the anchor set and
 * the anchorsState value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;


public final class AnimatedValueSupplier implements Function0 {
    public final int kind;
    public final AnchoredState owner;

    public AnimatedValueSupplier(AnchoredState state, int i) {
        this.kind = i;
        this.owner = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AnchoredState state = this.owner;
        switch (i) {
            case 0:
                Object value = ((MutableState) ((MutableState) state.pendingValue)).getValue();
                // A pending value wins; otherwise a NaN offset means no position is known, so the
                // current value is returned.
                if (value != null) {
                    return value;
                }
                float offset = state.offset();
                MutableState current = (MutableState) state.currentValue;
                if (!Float.isNaN(offset)) {
                    AnchorSet anchors = state.anchors();
                    MutableState mutableStateImpl = (MutableState) current;
                    float position = anchors.positionOf(mutableStateImpl.getValue());
                    // When the offset has left the current value's anchor position,
                    // valueAt(offset) wins unless it is null; e.g. offset 40 with current anchored
                    // at 0 returns valueAt(40).
                    if (!Float.isNaN(position) && offset != position) {
                        Object closest = state.anchors().valueAt(offset);
                        return closest == null ? mutableStateImpl.getValue() : closest;
                    }
                    return mutableStateImpl.getValue();
                }
                return ((MutableState) current).getValue();
            case 1:
                return state.anchors();
            default:
                AnchorSet anchors2 = state.anchors();
                Object value3 = ((StateValue) state.anchorsState).getValue();
                return new Argument(anchors2, value3);
        }
    }
}
