/*
 * Continuation that, when resumed, saves the result, sets the sign bit of label to mark a resume,
 * and re-enters handleResponse on the repository with a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation23 extends ContinuationImpl {
    public Object result;
    public int label;
    public final WebServiceBase repository;

    public ResumeContinuation23(WebServiceBase repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleResponse(null, this);
    }
}
