/*
 * Resume point for StateMachineSupport.execute, carrying a callback holder and an owner state. On
 * resume it stores the result, sets the sign bit of label, and re-enters execute with null as the
 * first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation2 extends ContinuationImpl {
    public CallbackHolder callbackHolder;
    public Object result;
    public TextClassifierLinkGenerator ownerState;
    public int label;

    public StateMachineContinuation2(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateMachineSupport.execute(null, this);
    }
}
