/*
 * Continuation for SuspendLambdaHolder.call. On resumption it records the value and flags its
 * label, then calls owner.call with a null first argument and itself, so call can pick up from its
 * last suspension point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendLambdaHolder owner;

    public SuspendInvokeContinuation2(final SuspendLambdaHolder owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
