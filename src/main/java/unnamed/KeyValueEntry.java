/*
 * Holds a key function, a value function and a composable descriptor as an immutable Keyed entry.
 * The two getters return the stored functions; the descriptor is reached only through its public
 * field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class KeyValueEntry implements Keyed {
    public final Function1 key;
    public final Function1 value;
    public final ComposableLambda descriptor;

    public KeyValueEntry(Function1 key, Function1 value, ComposableLambda descriptor) {
        this.key = key;
        this.value = value;
        this.descriptor = descriptor;
    }

    @Override
    public final Function1 getValue() {
        return value;
    }

    @Override
    public final Function1 getKey() {
        return key;
    }
}
