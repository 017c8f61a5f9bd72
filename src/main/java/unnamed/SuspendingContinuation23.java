/*
 * Resumes a suspended StateHandler.emit. invokeSuspend stores the result, sets the sign bit of
 * resultFlags, and calls owner.emit again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation23 extends ContinuationImpl {

    public final StateHandler owner;

    public Object result;

    public int resultFlags;

    public SuspendingContinuation23(StateHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
