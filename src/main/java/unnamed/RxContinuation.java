/*
 * Continuation state for the repository's suspending resetUsername call. Its fields keep the
 * result, the state label and the locals across a suspension. invokeSuspend resumes the work by
 * calling resetUsername again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RxContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EntryRecord scope;
    public DbOpener stateHolder;
    public final ChildrenRepository owner;

    public RxContinuation(ChildrenRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resumption for the callee to detect, while the lower bits
        // keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetUsername(null, this);
    }
}
