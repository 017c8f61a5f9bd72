/*
 * A Function1 that casts its argument to Throwable and returns Unit without using it, whatever the
 * kind. A non-null argument of another type throws ClassCastException. The first constructor
 * argument is passed to Lambda, and the second selects the kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThrowableIgnoringConsumer extends Lambda implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Throwable throwable = (Throwable) obj;
                    return Unit.INSTANCE;
                }
            default:
                {
                    Throwable throwable = (Throwable) obj;
                    return Unit.INSTANCE;
                }
        }
    }

    public ThrowableIgnoringConsumer(int i, int i2) {
        super(i);
        this.kind = i2;
    }
}
