/*
 * Continuation for Dispatch.c. On resume it stores the value, sets the state flag and re-enters c
 * with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DailyTimeContinuation extends ContinuationImpl {
    /**
     * Holds the suspension label; invokeSuspend ORs its sign bit in.
     */
    public int state;
    public Object value;
    public final Dispatch owner;

    public DailyTimeContinuation(Dispatch dispatch, Continuation continuation) {
        super(continuation);
        this.owner = dispatch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
