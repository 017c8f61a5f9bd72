/*
 * Runs gesture detection on a pointer input scope for the held PlaybackController, as a Compose
 * pointer input handler.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final /* synthetic */ int mode;
    public final /* synthetic */ PlaybackController block;

    public /* synthetic */ PointerInputHandler(PlaybackController unit, int i) {
        this.mode = i;
        this.block = unit;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(OffsetModifierMarker pointerInputScope, Continuation continuation) {
        int i = this.mode;
        Object obj = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PlaybackController unit = this.block;
        // Both modes run the same detection: when the call suspends, the suspension marker is
        // passed up; otherwise Unit is returned once detection finishes.
        switch (i) {
            case 0:
                return Gestures.detect(pointerInputScope, unit, continuation) == coroutineSingletons ? coroutineSingletons : obj;
            default:
                return Gestures.detect(pointerInputScope, unit, continuation) == coroutineSingletons ? coroutineSingletons : obj;
        }
    }
}
