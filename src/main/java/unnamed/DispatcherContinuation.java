/*
 * Continuation used to resume SuspendingDispatcher.dispatch: when resumed, it stores the incoming
 * value in result and calls dispatch again on its owner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatcherContinuation extends ContinuationImpl {
    public GoogleFontData stateHolder;
    public Object result;
    public int label;
    public final SuspendingDispatcher owner;

    public DispatcherContinuation(SuspendingDispatcher SuspendingDispatcher, ContinuationImpl continuationImpl2) {
        owner = SuspendingDispatcher;
        super(continuationImpl2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entry, so dispatch receives a negative label that differs
        // from any non-negative label it stored.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
