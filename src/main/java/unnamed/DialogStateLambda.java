/*
 * On dismiss, replaces the pending schools held in shared state with a new ItemList(0).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/** Kind 3: dismissing the school picker's sheet drops its pending schools. */
public final class DialogStateLambda implements Function0 {
    public final MutableState pending;
    public final int kind;

    public DialogStateLambda(MutableState pending, int kind) {
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 3 throws on the first call.
        if (this.kind != 3) {
            throw new IllegalStateException("DialogStateLambda kind " + this.kind);
        }
        // A new object is set instead of changing the old one.
        this.pending.setValue(new ItemList(0));
        return kotlin.Unit.INSTANCE;
    }
}
