package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * An action bound to its value: calling it hands the value to the action. The quiz banner's item
 * (AnimatedBorderComposable) binds the chats list's two banner actions to its quiz this way, kind 0
 * its start and kind 1 its corner action.
 */
public final class BoundAction implements Function0 {
    public final Function1 action;
    public final Object value;
    public final int kind;

    public BoundAction(Function1 action, Object value, int kind) {
        this.action = action;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.value);
        return Unit.INSTANCE;
    }
}
