/*
 * Pointer input handler that runs a PointerHandlerBlock for its gate in a coroutine scope. variant
 * only sets the index passed to the block.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendPointerHandler implements PointerInputEventHandler {
    public final int variant;
    public final ConnectivityGate block;

    public SuspendPointerHandler(ConnectivityGate block, int variant) {
        this.variant = variant;
        this.block = block;
    }

    @Override
    public final Object invoke(PointerInputContext scope, Continuation cont) {
        int vt = this.variant;
        Object unitResult = Unit.INSTANCE;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ConnectivityGate gate = this.block;
        if (vt == 0) {
            Object outcome = Coroutines.runScoped(new PointerHandlerBlock(scope, gate, null, 0), cont);
            // A COROUTINE_SUSPENDED marker is passed through as is so the caller knows the work
            // suspended; any other outcome is reported as Unit.
            return outcome == state ? outcome : unitResult;
        } else {
            Object outcome = Coroutines.runScoped(new PointerHandlerBlock(scope, gate, null, 1), cont);
            return outcome == state ? outcome : unitResult;
        }
    }
}
