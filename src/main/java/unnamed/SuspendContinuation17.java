/*
 * Continuation state for a suspending call into CoroutineRef.runSuspended, which is re-entered
 * with this object each time the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation17 extends ContinuationImpl {
    public final CoroutineRef owner;
    public Object result;
    public int label;

    public SuspendContinuation17(CoroutineRef coroutineRef, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = coroutineRef;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        this.result = obj;
        // The sign bit on label marks the call as a resumption; a result other than
        // COROUTINE_SUSPENDED comes back wrapped in ResultWrapper.
        this.label |= Integer.MIN_VALUE;
        outcome = CoroutineRef.runSuspended(this.owner, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}
