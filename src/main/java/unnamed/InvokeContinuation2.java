/*
 * Resumption frame for SuspendingInvoker.invoke: invokeSuspend stores the resumed value in result,
 * sets the sign bit of resultState, and calls invoke again with this frame as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation2 extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final SuspendingInvoker invoker;

    public InvokeContinuation2(SuspendingInvoker suspendingInvoker, Continuation continuation) {
        super(continuation);
        this.invoker = suspendingInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.invoker.invoke((Object) null, this);
    }
}
