/*
 * Packs two pointer-input handlers into one class chosen by mode, with the two payload objects
 * stored untyped until invoke casts them. Mode 0 runs an hv3 block through Coroutines.f with a
 * PlaybackController and a SelectionHandle; any other mode runs an ho5 block through
 * SplitLayoutDefaults.d with a Selection2 and a PlanActionTask.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PointerInputAction implements PointerInputEventHandler {
    public final int mode;
    /**
     * primary and secondary must match the types that mode expects, or invoke throws
     * ClassCastException.
     */
    public final Object primary;
    public final Object secondary;

    public PointerInputAction(int mode, Object primary, Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(OffsetModifierMarker scope, Continuation continuation) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object first = this.primary;
        Object second = this.secondary;
        // Both branches pass a suspended marker straight through so the caller stays suspended;
        // any completed result is replaced by Unit.INSTANCE.
        switch (mode) {
            case 0:
                Object result = Coroutines.f(new hv3(scope, (PlaybackController) first, (SelectionHandle) second, null), continuation);
                return result == suspended ? result : Unit.INSTANCE;
            default:
                Object gestureResult = SplitLayoutDefaults.d(scope, new ho5((Selection2) first, (PlanActionTask) second, null, 3), continuation);
                return gestureResult == suspended ? gestureResult : Unit.INSTANCE;
        }
    }
}
