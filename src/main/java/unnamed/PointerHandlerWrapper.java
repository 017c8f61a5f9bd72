/*
 * Pointer input handler whose gesture logic is picked by variant, with the target object cast to
 * the type that variant expects.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class PointerHandlerWrapper implements PointerInputEventHandler {
    /**
     * 0 and 1 run a collect-and-await job for a Controller or a DeferredAction2 target. 2 and any
     * other value detect taps for a ColorPickerState or a Function0.
     */
    public final int variant;
    public final Object target;

    /**
     * target must match the type its variant expects, or invoke fails with a ClassCastException.
     */
    public PointerHandlerWrapper(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(OffsetModifierMarker scope, Continuation continuation) {
        int variant = this.variant;
        Object unit = Unit2.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object target = this.target;
        switch (variant) {
            case 0:
                return SplitLayoutDefaults.collectAndAwait(scope, new MultiVariantJob((Controller) target, null, 1), continuation);
            case 1: {
                Object collectResult = SplitLayoutDefaults.collectAndAwait(scope, new MultiVariantJob((DeferredAction2) target, null, 2), continuation);
                // The coroutine suspension marker is passed through so the caller suspends, and
                // any finished result is replaced by Unit.
                return collectResult == suspended ? collectResult : unit;
            }
            case 2: {
                ColorPickerState colorPickerState = (ColorPickerState) target;
                return Flows.detectTaps(scope, null, new MultiBranchCallback(16, colorPickerState, scope), continuation, 7);
            }
            default: {
                Function0 dialog2 = (Function0) target;
                Object tapResult = Flows.detectTaps(scope, null, new ActionCallback(1, dialog2), continuation, 7);
                return tapResult == suspended ? tapResult : unit;
            }
        }
    }
}
