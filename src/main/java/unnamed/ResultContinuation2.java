/*
 * Continuation frame for SuspendingCall.run. When resumed it stores the result and sets the sign
 * bit of state, the Kotlin state-machine marker that run is being re-entered, then calls run again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendingCall owner;

    public ResultContinuation2(SuspendingCall mapInfo, Continuation continuation) {
        super(continuation);
        this.owner = mapInfo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
