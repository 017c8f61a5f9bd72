/*
 * Records the resumed result and re-enters the owner's invoke, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher3 owner;

    public FirstItemContinuation(SuspendDispatcher3 suspendDispatcher3, SuspendContinuation continuation) {
        super(continuation);
        this.owner = suspendDispatcher3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this as a resumption, and the owner's invoke receives this
        // same object so it can read the flag and the result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
