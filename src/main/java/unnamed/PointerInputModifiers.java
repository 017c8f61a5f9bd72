/*
 * Holds a shared empty pointer event and a thin pass-through to Compose's suspending pointerInput
 * modifier, keyed by obj so the handler restarts when that key changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.collections.CollectionsKt;

public abstract class PointerInputModifiers {
    public static final PointerEvent DEFAULT_STATE;

    static {
        // Empty change list and a null second argument, built once at class load.
        DEFAULT_STATE = new PointerEvent(CollectionsKt.emptyList(), null);
    }

    public static final Modifier pointerInput(Modifier modifier2, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier2, obj, pointerInputEventHandler);
    }
}
