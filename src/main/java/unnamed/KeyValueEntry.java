package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds a key, a value and a descriptor; only key and value are exposed through Keyed.
 */
public final class KeyValueEntry implements Keyed {
    public final SuspendAction6 key;
    public final SuspendAction6 value;
    public final ComposableLambda descriptor;

    public KeyValueEntry(SuspendAction6 key, SuspendAction6 value, ComposableLambda descriptor) {
        this.key = key;
        this.value = value;
        this.descriptor = descriptor;
    }

    @Override
    public final SuspendAction6 getValue() {
        return value;
    }

    @Override
    public final SuspendAction6 getKey() {
        return key;
    }
}
