/*
 * Continuation frame for a suspending call, holding its source, request, resume result and state
 * label across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public ByteSource source;
    public ApiRequest request;
    public Object result;
    public int label;

    public SuspendStateMachine(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as being resumed before re-entering
        // StateMachineHelper.resume with it.
        this.label |= Integer.MIN_VALUE;
        return StateMachineHelper.resume(null, null, null, null, null, this);
    }
}
