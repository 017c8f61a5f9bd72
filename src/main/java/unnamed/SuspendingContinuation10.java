/*
 * Continuation that, when resumed, stores the result in value, flags state and re-enters
 * delegate.resolve with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation10 extends ContinuationImpl {
    public final SuspendingDelegate delegate;
    public int state;
    public Object value;

    public SuspendingContinuation10(SuspendingDelegate suspendingDelegate, Continuation continuation) {
        super(continuation);
        this.delegate = suspendingDelegate;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of state and leaves the low bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.delegate.resolve(null, this);
    }
}
