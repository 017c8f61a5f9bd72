/*
 * Holds the suspension state for Repository2.sendPending. invokeSuspend saves the resumed result
 * and calls sendPending again with this object, which carries the saved state field.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation2 extends ContinuationImpl {
    public EmptyMarkerImpl state;
    public Object result;
    public int label;
    public final Repository2 repository;

    public RepositoryContinuation2(Repository2 repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry; sendPending reads label to decide where to
        // continue.
        label |= 0x80000000;
        return repository.sendPending(this);
    }
}
