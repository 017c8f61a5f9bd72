/*
 * Adapts a delegate function by kind: 0 calls it and returns Unit, 1 to 3 always throw, and any
 * other kind passes the argument through as a Long and returns the delegate's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction9 implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public DispatchFunction9(int i, Function1 suspendAction6) {
        this.kind = i;
        this.delegate = suspendAction6;
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        int i = this.kind;
        Function1 suspendAction6 = this.delegate;
        switch (i) {
            case 0:
                suspendAction6.invoke(p1);
                // The delegate's own return value is discarded here.
                return Unit.INSTANCE;
            case 1: case 2: case 3: {
                throw new IllegalStateException("DispatchFunction9 kind " + i);
            }
            default:
                // A non-Long argument fails here with a ClassCastException.
                return suspendAction6.invoke((Long) p1);
        }
    }
}
