/*
 * Holds the suspended state of ChildrenRepository.resetPassword; on resume it stores the result
 * and calls resetPassword again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStep extends ContinuationImpl {

    public Object result;
    public int label;
    public final ChildrenRepository runner;

    public ContinuationStep(ChildrenRepository repo, ContinuationImpl continuation) {
        super(continuation);
        this.runner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return runner.resetPassword(null, this);
    }
}
