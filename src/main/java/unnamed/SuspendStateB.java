/*
 * Continuation frame holding the resumed result and label for a suspending StateHandler.emit call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateB extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final StateHandler this$0;

    public SuspendStateB(StateHandler stateHandler, Continuation c) {
        super(c);
        this.this$0 = stateHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Sets the sign bit and keeps the lower bits, then re-enters emit with null and this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, (Continuation)this);
    }
}
