package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument block that sets a ToggleTarget active only while not enabled.
 */
public final class EnabledBlock extends AbstractProvider implements Function1 {
    public final boolean enabled;
    public final Dialog2 condition;

    public EnabledBlock(boolean enabled, Dialog2 condition) {
        super(1);
        this.enabled = enabled;
        this.condition = condition;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ToggleTarget) obj).setActive(!this.enabled && ((Boolean) this.condition.invoke()).booleanValue());
        return Unit2.INSTANCE;
    }
}
