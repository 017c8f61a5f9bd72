/*
 * Groups four functions for a keyed entry. Two Function1 fields are exposed through Keyed, and the
 * SuspendFunction2 factory and the composable lambda are kept as public fields.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class KeyValueBinding implements Keyed {
    public final Function1 value;
    public final SuspendFunction2 factory;
    public final Function1 key;
    public final ComposableLambda listener;

    public KeyValueBinding(Function1 suspendAction6, SuspendFunction2 suspendFunction2, Function1 suspendAction62, ComposableLambda composeModifier) {
        this.value = suspendAction6;
        this.factory = suspendFunction2;
        this.key = suspendAction62;
        this.listener = composeModifier;
    }

    @Override // unnamed.Keyed
    public final Function1 getValue() {
        // Returns the key field, which holds the third constructor argument.
        return this.key;
    }

    @Override // unnamed.Keyed
    public final Function1 getKey() {
        // Returns the value field, which holds the first constructor argument.
        return this.value;
    }
}
