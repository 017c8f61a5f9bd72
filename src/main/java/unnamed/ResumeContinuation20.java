/*
 * Saves the scope, state and store across a suspension in Objects2.awaitWithTimeout, and on resume
 * re-enters that function with null and zero arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation20 extends ContinuationImpl {
    public CallItem scope;
    public CallTracker state;
    public RepositoryHolder store;
    public Object result;
    public int label;

    public ResumeContinuation20(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return Objects2.awaitWithTimeout(null, 0L, this);
    }
}
