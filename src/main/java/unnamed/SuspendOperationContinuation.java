/*
 * Continuation for SuspendOperation.run. It keeps the resumed result and label, and invokeSuspend
 * calls run again with itself so execution continues where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendOperationContinuation extends ContinuationImpl {
    public final SuspendOperation delegate;
    public Object result;
    public int label;

    public SuspendOperationContinuation(SuspendOperation operation, Continuation continuation) {
        super(continuation);
        delegate = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells run that this is a resumption, not a new call.
        label |= Integer.MIN_VALUE;
        return delegate.run(null, this);
    }
}
