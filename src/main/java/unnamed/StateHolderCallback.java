package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Callable whose result depends on kind: 0 evaluates a boolean condition on the owner, anything
 * else returns owner.computeValue().
 */
public final class StateHolderCallback implements Function0 {
    public final int kind;
    public final ComposeStateHolder owner;

    public StateHolderCallback(ComposeStateHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return switch (kind) {
            // True when the held value differs from the source's current value, or the owner is
            // blocked, or the flag is set.
            case 0 -> !ErrorHandler.isEqual(((MutableState) owner.valueState).getValue(), owner.source.currentValue()) || owner.isBlocked() || (Boolean) ((MutableState) owner.flagState).getValue();
            default -> owner.computeValue();
        };
    }
}
