package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class KeyValueBinding implements Keyed {
    public final SuspendAction6 value;
    public final SuspendFunction2 factory;
    public final SuspendAction6 key;
    public final ComposableLambda listener;

    public KeyValueBinding(SuspendAction6 suspendAction6, SuspendFunction2 suspendFunction2, SuspendAction6 suspendAction62, ComposableLambda composeModifier) {
        this.value = suspendAction6;
        this.factory = suspendFunction2;
        this.key = suspendAction62;
        this.listener = composeModifier;
    }

    /**
     * Returns the field named key. getKey below returns the field named value.
     */
    @Override // unnamed.Keyed
    public final SuspendAction6 getValue() {
        return this.key;
    }

    @Override // unnamed.Keyed
    public final SuspendAction6 getKey() {
        return this.value;
    }
}
