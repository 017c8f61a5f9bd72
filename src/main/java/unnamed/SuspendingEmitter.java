/*
 * Resume state for the invoker's suspending emit. On resume it records the result, sets the
 * label's top bit and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitter extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingInvoker invoker;

    public SuspendingEmitter(SuspendingInvoker invoker, Continuation continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.emit(null, this);
    }
}
