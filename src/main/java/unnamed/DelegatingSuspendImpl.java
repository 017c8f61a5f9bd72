/*
 * Resumption frame that, on resume, stores the result, sets the top bit of label and re-enters the
 * held SuspendDelegate with a null first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingSuspendImpl extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDelegate delegate;

    public DelegatingSuspendImpl(SuspendDelegate suspendDelegate, Continuation continuation) {
        super(continuation);
        this.delegate = suspendDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
