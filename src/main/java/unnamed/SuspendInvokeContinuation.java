/*
 * Coroutine continuation frame for IdleSession.execute. On resume, it stores the result, sets the
 * sign bit of label, and calls execute again with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IdleSession owner;

    public SuspendInvokeContinuation(IdleSession idleSession, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = idleSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
