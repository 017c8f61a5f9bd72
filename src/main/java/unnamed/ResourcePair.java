package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Immutable pair of an action and the modifier bound to it.
 */
public class ResourcePair {
    public final SuspendAction6 key;
    public final ComposableLambda value;

    public ResourcePair(SuspendAction6 suspendAction6, ComposableLambda composeModifier) {
        this.key = suspendAction6;
        this.value = composeModifier;
    }
}
