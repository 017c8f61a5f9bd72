/*
 * A no-argument callback whose $arity picks its job: 0 hands back the TransformState, and any
 * other value resets that state to its idle values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ResetAction extends Lambda implements Function0 {
    public final int $arity;
    public final TransformState state;

    public ResetAction(TransformState transformState, int i) {
        super(0);
        this.$arity = i;
        this.state = transformState;
    }

    @Override
    public final Object invoke() {
        int i = this.$arity;
        TransformState transformState = this.state;
        // The reset clears the active flag through both activeState and setActive, then all four
        // gesture flags in the StateQuad, before it restores the default color stop, unit scale,
        // zero offset and zero timestamp.
        switch (i) {
            case 0:
                return transformState;
            default:
                ((MutableState) transformState.activeState).setValue(Boolean.FALSE);
                transformState.setActive(false);
                StateQuad stateQuad = transformState.gestureFlags;
                ((MutableState) ((MutableState) stateQuad.first)).setValue(Boolean.FALSE);
                ((MutableState) ((MutableState) stateQuad.second)).setValue(Boolean.FALSE);
                ((MutableState) ((MutableState) stateQuad.third)).setValue(Boolean.FALSE);
                ((MutableState) ((MutableState) stateQuad.fourth)).setValue(Boolean.FALSE);
                transformState.colorStop = ColorStop.DEFAULT;
                transformState.scaleX = 1.0f;
                transformState.scaleY = 1.0f;
                ViewState2 viewState2 = transformState.history;
                // history may be absent; when present, its slots are set to null as well as its
                // size set to 0, so old TimedDataPoint objects are no longer held by the array.
                if (viewState2 != null) {
                    ArrayAccess.fill((TimedDataPoint[]) viewState2.items, null);
                    viewState2.size = 0;
                }
                transformState.offset = Offsets.ZERO;
                transformState.timestamp = 0L;
                return Unit.INSTANCE;
        }
    }
}
