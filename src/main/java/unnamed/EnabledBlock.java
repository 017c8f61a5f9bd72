/*
 * Function1 that sets a ToggleTarget active only when enabled is false and condition returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnabledBlock extends Lambda implements Function1 {
    public final boolean enabled;
    public final Function0 condition;

    public EnabledBlock(boolean enabled, Function0 condition) {
        super(1);
        this.enabled = enabled;
        this.condition = condition;
    }

    /**
     * condition is never invoked when enabled is true, because && short-circuits; the argument
     * must be a ToggleTarget or the cast throws.
     */
    @Override
    public final Object invoke(Object obj) {
        ((ToggleTarget) obj).setActive(!this.enabled && ((Boolean) this.condition.invoke()).booleanValue());
        return Unit2.INSTANCE;
    }
}
