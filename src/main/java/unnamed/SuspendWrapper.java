/*
 * Continuation frame for DispatchLambda4.emit, storing the resume result and label and re-entering
 * emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchLambda4 delegate;

    public SuspendWrapper(DispatchLambda4 delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume so emit continues with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
