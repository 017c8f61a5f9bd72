/*
 * Suspend-call state for SuspendDispatcher.invoke. When the awaited result arrives, invokeSuspend
 * stores it in result0, sets the sign bit of labelBits and calls invoke again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper7 extends ContinuationImpl {
    public Object result0;
    public int labelBits;
    public final SuspendDispatcher delegate;

    public ContinuationWrapper7(SuspendDispatcher delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result0 = result;
        // Flag the call as a resumption
        this.labelBits |= Integer.MIN_VALUE;
        // The first argument is null because a resumed call reads its progress from this
        // continuation rather than from its parameters.
        return delegate.invoke(null, this);
    }
}
