/*
 * Adapts an Acceptor to a no-argument Kotlin function. invoke calls callback.accept(null, null)
 * and returns Unit2.INSTANCE, and every variant value takes that same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0 {
    public final int variant;
    public final Acceptor callback;

    public CallbackRunner(Acceptor callback, int i) {
        this.variant = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = variant;
        kotlin.Unit unit2 = Unit2.INSTANCE;
        Acceptor callback = this.callback;
        switch (i) {
            case 0:
                callback.accept(null, null);
                return unit2;
            default:
                callback.accept(null, null);
                return unit2;
        }
    }
}
