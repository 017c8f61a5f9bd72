/*
 * Holds the resume state of SuspendDispatcher2's suspending invoke. On resume it stores the result
 * and calls invoke again with itself, so work continues where it paused.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NpSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher2 owner;

    public NpSuspendContinuation(SuspendDispatcher2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that this is a resumed call, not a fresh one.
        label |= 0x80000000;
        return owner.invoke(null, this);
    }
}
