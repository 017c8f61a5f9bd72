/*
 * Continuation for SuspendTaskRunner.execute; it keeps one captured value and the resumed value
 * while the call is suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendTaskRunnerContinuation extends ContinuationImpl {
    public Object captured;
    public Object result;
    public int resumeLabel;
    public final SuspendTaskRunner owner;

    public SuspendTaskRunnerContinuation(SuspendTaskRunner suspendTaskRunner, Continuation continuation) {
        super(continuation);
        this.owner = suspendTaskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in result here, where the sibling continuations use input.
        this.result = obj;
        // flag the call as being resumed
        this.resumeLabel |= 0x80000000;
        // Re-enters execute with a null argument and this continuation.
        return this.owner.execute(null, this);
    }
}
