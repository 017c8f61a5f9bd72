/*
 * Resume point for runWithValue: invokeSuspend saves the incoming result, marks the call as a
 * resumption, and calls runWithValue again with this object so it continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation16 extends ContinuationImpl {
    public SuspendScope scope;
    public Object result;
    public int resultState;

    public SuspendContinuation16(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.resultState |= Integer.MIN_VALUE;
        return CoroutineLauncher.runWithValue(null, 0.0f, null, this);
    }
}
