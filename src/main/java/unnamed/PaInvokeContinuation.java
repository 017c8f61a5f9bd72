/*
 * Holds the suspended state of PaInvoker.invoke. When resumed, it stores the result and calls
 * invoke again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaInvoker owner;

    public PaInvokeContinuation(PaInvoker app, Continuation continuation) {
        super(continuation);
        this.owner = app;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, making it negative, before re-entering owner.invoke.
        this.label |= -2147483648;
        return this.owner.invoke(null, this);
    }
}
