/*
 * Continuation that stores the result on resume and then re-enters SuspendingInvoker.invoke,
 * passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation13 extends ContinuationImpl {

    public final SuspendingInvoker body;
    public Object result;
    public int label;

    public ResumableContinuation13(SuspendingInvoker invoker, Continuation continuation) {
        super(continuation);
        this.body = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the invoked body that this is a resumption and not a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return body.invoke(null, this);
    }
}
