/*
 * Continuation frame for a suspending call into SuspendingHandler.handle. On resumption it stores
 * the result, marks its label and re-enters handle with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation48 extends ContinuationImpl {
    public int i;
    public Object result;
    public final SuspendingHandler owner;

    public SuspendContinuation48(SuspendingHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Setting the sign bit marks this frame as resuming rather than starting fresh.
        i |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
