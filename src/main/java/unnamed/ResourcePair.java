package unnamed;

/**
 * Immutable pair of an action and the modifier bound to it.
 */
public class ResourcePair {
    public final SuspendAction6 key;
    public final ComposeModifier value;

    public ResourcePair(SuspendAction6 suspendAction6, ComposeModifier composeModifier) {
        this.key = suspendAction6;
        this.value = composeModifier;
    }
}
