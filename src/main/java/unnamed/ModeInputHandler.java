/*
 * Pointer-input handler whose mode picks the coroutine to await with the controller and pointer
 * scope: mode 0 runs an OnboardingCoroutine2, mode 1 a ToggleCoroutine with true, and every other
 * mode one with false.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModeInputHandler implements PointerInputEventHandler {

    @Override
    public final Object invoke(PointerScope scope, ContinuationImpl continuation) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;

        // mode is final, so a given instance always takes the same branch on every invoke.
        if (this.mode == 0) {
            OnboardingCoroutine2 action = new OnboardingCoroutine2(
                    this.controller,
                    scope,
                    null,
                    5
            );
            // If await suspends, the suspended marker is returned so the caller suspends too; any
            // finished outcome is replaced with Unit2.INSTANCE.
            Object outcome = ComposeHelpers.await(action, continuation);
            if (outcome != result) {
                outcome = Unit2.INSTANCE;
            }
            return outcome == result ? outcome : Unit2.INSTANCE;
        }
        else if (this.mode == 1) {
            ToggleCoroutine action = new ToggleCoroutine(this.controller, scope, true, null);
            Object outcome = ComposeHelpers.await(action, continuation);
            if (outcome != result) {
                outcome = Unit2.INSTANCE;
            }
            return outcome == result ? outcome : Unit2.INSTANCE;
        }
        else {
            ToggleCoroutine action = new ToggleCoroutine(this.controller, scope, false, null);
            Object outcome = ComposeHelpers.await(action, continuation);
            if (outcome != result) {
                outcome = Unit2.INSTANCE;
            }
            return outcome == result ? outcome : Unit2.INSTANCE;
        }
    }

    public final SyncController controller;

    public final int mode;

    public ModeInputHandler(SyncController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }
}
