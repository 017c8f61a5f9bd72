/*
 * Carries the result and step label of a suspended Repository.load call, and resumes it by calling
 * load again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Repository repository;

    public RepositoryContinuation(Repository repository, SuspendContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this entry as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
