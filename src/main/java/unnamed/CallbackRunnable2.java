/*
 * Deferred panel action on an AppContext: invoke refreshes the owner's panel for kind 0, calls
 * update(false) for any other kind, and returns the Unit singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable2 implements Function0 {
    public final int kind;
    public final AppContext owner;

    public CallbackRunnable2(AppContext owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                this.owner.getPanel().refresh();
                return unit;
            default:
                this.owner.getPanel().update(false);
                return unit;
        }
    }
}
