package unnamed;

import kotlin.Unit;

public final class DispatchFunction9 implements SuspendAction6 {
    public final int kind;
    public final SuspendAction6 delegate;

    public DispatchFunction9(int i, SuspendAction6 suspendAction6) {
        this.kind = i;
        this.delegate = suspendAction6;
    }

    @Override // unnamed.SuspendAction6
    public final Object invoke(Object p1) {
        int i = this.kind;
        SuspendAction6 suspendAction6 = this.delegate;
        // The kind set at construction picks how the argument is cast and passed to the delegate.
        switch (i) {
            case 0:
                suspendAction6.invoke(p1);
                return Unit.INSTANCE;
            case 1: case 2: case 3: {
                throw new IllegalStateException("DispatchFunction9 kind " + i);
            }
            default:
                // Any kind other than 0 to 3 expects a Long argument.
                return suspendAction6.invoke((Long) p1);
        }
    }
}
