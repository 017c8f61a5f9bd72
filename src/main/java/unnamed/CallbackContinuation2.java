/*
 * Continuation that lets StateMachineOwner.resume suspend and pick up again later, keeping the
 * resumed result and a step counter between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final StateMachineOwner this$0;

    public CallbackContinuation2(StateMachineOwner this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit and keeps the lower step bits, so resume can tell it is being
        // re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
