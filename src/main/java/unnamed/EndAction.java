/*
 * Function0 run when a drag ends: it clears the shared state to null, reports DragPhase.END to the
 * listener, and returns Unit.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class EndAction implements Function0 {
    public final int kind;
    public final DragPhaseListener callback;
    public final MutableState state;

    public EndAction(DragPhaseListener marker, MutableState state, int kind) {
        this.kind = kind;
        this.callback = marker;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both kind values take the same path. The state is cleared before the listener runs, so a
        // listener that reads it sees null.
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                this.callback.onPhase(DragPhase.END);
                return Unit2.INSTANCE;
            default:
                this.state.setValue(null);
                this.callback.onPhase(DragPhase.END);
                return Unit2.INSTANCE;
        }
    }
}
