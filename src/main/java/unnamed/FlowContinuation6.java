/*
 * Keeps the state of a suspended SharedRequestRepository.handle call, including a DbOpener and a
 * pending request; invokeSuspend saves the result, sets the top bit of label and re-enters handle
 * with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation6 extends ContinuationImpl {
    public final SharedRequestRepository repository;
    public int label;
    public Object result;
    public DbOpener scope;
    public PendingSharedRequest item;

    public FlowContinuation6(SharedRequestRepository repo, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return repository.handle(null, this);
    }
}
