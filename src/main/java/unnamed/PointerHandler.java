/*
 * Pointer-input handler that, on each invocation, builds a PointerHandler2 over the scope, the
 * onDown state and the interaction source, and a StateUpdater over the onUp state. It runs them in
 * an OnboardingCoroutine together with a RequestSource for the same pointer scope.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final MutableState onDown;
    public final MutableInteractionSource state;
    public final MutableState onUp;

    public PointerHandler(CoroutineScope scope, MutableState onDown, MutableInteractionSource state, MutableState onUp) {
        this.scope = scope;
        this.onDown = onDown;
        this.state = state;
        this.onUp = onUp;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(OffsetModifierMarker offsetModifierMarker, Continuation continuation) {
        PointerHandler2 pointerHandler2 = new PointerHandler2(this.scope, this.onDown, this.state, null);
        StateUpdater lambda = new StateUpdater(this.onUp, 6);
        PointerConfig config = PointerDefaults.CONFIG;
        Object result = Coroutines.runInScope(new OnboardingCoroutine(offsetModifierMarker, pointerHandler2, lambda, new RequestSource(offsetModifierMarker), null), continuation);
        Unit unit = Unit.INSTANCE;
        // Passing on COROUTINE_SUSPENDED tells the caller to suspend until the gesture coroutine
        // ends. Any other result means it finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
    }
}
