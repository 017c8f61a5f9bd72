/*
 * Writes each argument it gets into a MutableState shared with its creator. The value goes in
 * unchecked, as an Object.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** Kind 2: the cities a search found become the school picker's list. */
public final class DateLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public DateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cities) {
        // Only kind 2 has a body; any other kind throws on every call, so the state is never
        // written.
        if (this.kind != 2) {
            throw new IllegalStateException("DateLambda kind " + this.kind);
        }
        this.state.setValue(cities);
        return kotlin.Unit.INSTANCE;
    }
}
