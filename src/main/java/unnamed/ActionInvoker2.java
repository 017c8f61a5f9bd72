/*
 * Adapts a write action into a one-argument function: invoke casts its argument to a BufferSink,
 * writes everything from the action into it and returns Unit, whatever the kind.
 */
package unnamed;

import kotlin.Unit;

public final class ActionInvoker2 implements UnaryFunction {
    public final int kind;
    public final WriteAction action;

    public ActionInvoker2(WriteAction function1, int i) {
        this.kind = i;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((BufferSink) obj).writeAllFrom(this.action);
                return Unit.INSTANCE;
            default:
                ((BufferSink) obj).writeAllFrom(this.action);
                return Unit.INSTANCE;
        }
    }
}
