/*
 * Pointer input handler that, when enabled, builds three callbacks over the same drag state,
 * coroutine scope, interaction source and mutable state, then hands them with the content function
 * to the gesture detector inside the pointer scope. The detector's suspension marker is passed
 * straight back, and any other result is replaced by Unit. When disabled, the detector is never
 * called and Unit returns at once.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DragGestureHandler implements PointerInputEventHandler {

    public final boolean enabled;
    public final ChainedStep gestureDetector;
    public final SuspendFunction2 content;
    public final MutableIntState dragState;
    public final Function1 scope;
    public final CoroutineScope interactionSource;
    public final MutableInteractionSource offsetSource;
    public final MutableState velocityTracker;
    public final Function0 onDragStopped;

    public DragGestureHandler(boolean enabled, ChainedStep gestureDetector, SuspendFunction2 content, MutableIntState dragState, Function1 scope, CoroutineScope interactionSource, MutableInteractionSource offsetSource, MutableState velocityTracker, Function0 onDragStopped) {
        this.enabled = enabled;
        this.gestureDetector = gestureDetector;
        this.content = content;
        this.dragState = dragState;
        this.scope = scope;
        this.interactionSource = interactionSource;
        this.offsetSource = offsetSource;
        this.velocityTracker = velocityTracker;
        this.onDragStopped = onDragStopped;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        if (enabled) {
            MutableIntState dragState = this.dragState;
            CoroutineScope interactionSource = this.interactionSource;
            MutableInteractionSource offsetSource = this.offsetSource;
            MutableState velocityTracker = this.velocityTracker;

            // Passes 7 as its last argument and is the only one of the three callbacks given the
            // scope function.
            MultiTaskRunner action1 = new MultiTaskRunner(dragState, scope, interactionSource, offsetSource, velocityTracker, 7);
            // The two ActionRunner4 instances differ only in their last argument, 0 here and 1
            // below, and both receive onDragStopped.
            ActionRunner4 action2 = new ActionRunner4(dragState, onDragStopped, velocityTracker, interactionSource, offsetSource, 0);
            ActionRunner4 action3 = new ActionRunner4(dragState, onDragStopped, velocityTracker, interactionSource, offsetSource, 1);

            // Argument order matters: the detector receives the callbacks as action1, action2,
            // action3, then content, then the continuation.
            Object result = gestureDetector.invoke(pointerScope, action1, action2, action3, content, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
