/*
 * Continuation for ReactionDao.deleteReactions. Each resume stores the result, sets the label's
 * sign bit to mark a resumption, and calls deleteReactions again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadSuspendState extends ContinuationImpl {
    public final ReactionDao owner;
    public int label;
    public Object result;

    public ReadSuspendState(final ReactionDao owner, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ReactionDao.deleteReactions(this.owner, 0L, null, this);
    }
}
