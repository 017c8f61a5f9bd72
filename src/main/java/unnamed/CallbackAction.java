/*
 * A zero-argument callback whose invoke dispatches its stored receiver as a CallbackTarget and
 * returns Unit. The variant is kept, but both switch branches do the same work.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackAction extends CallbackBase implements Function0 {

    public final int variant;

    public CallbackAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.variant = i3;
    }

    @Override
    public final Object invoke() {
        // The receiver must be a CallbackTarget, or the cast throws. The result is the same for
        // every variant.
        switch (this.variant) {
            case 0:
                CallbackTarget.dispatch((CallbackTarget) this.receiver);
                return UnitValue.INSTANCE;
            default:
                CallbackTarget.dispatch((CallbackTarget) this.receiver);
                return UnitValue.INSTANCE;
        }
    }
}
