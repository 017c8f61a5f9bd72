package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    public static final CallList DEFAULT_STATE;

    static {
        DEFAULT_STATE = new CallList(k05.X, null);
    }

    /**
     * Appends the spec after the existing modifiers, with obj as its key and null as the second
     * argument.
     */
    public static final Modifier pointerInput(Modifier modifier2, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        return modifier2.then(new PointerInputSpec(obj, null, pointerInputEventHandler, 6));
    }
}
