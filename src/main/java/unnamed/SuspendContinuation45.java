/*
 * Resume frame for CoroutineAwait.awaitResult. On resumption it stores the result, sets the sign
 * bit of label, and calls awaitResult again with itself and two null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation45 extends ContinuationImpl {
    public ContactSnapshot scope;
    public SuspendState state;
    public Object result;
    public int label;
    
    public SuspendContinuation45(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineAwait.awaitResult(null, null, this);
    }
}
