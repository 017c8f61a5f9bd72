/*
 * Continuation frame for a suspending ChildrenRepository call: it stores the resumed result, sets
 * the sign bit of label to mark a resumption, and re-enters onContactUpdated with itself so that
 * method continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChildrenRepository owner;
    public FlowState coroutineState;
    public DbOpener scope;

    public FlowContinuation(ChildrenRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onContactUpdated(null, this);
    }
}
