/*
 * Keeps nextHandler, lastValue, pending and input across a suspension in
 * ChildrenRepository.onGroupContactReceived. Resuming stores the result, sets the sign bit of
 * resumeFlags, and calls that method again with null and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RxContinuation2 extends ContinuationImpl {

    public SignedMessage nextHandler;

    public Object lastValue;

    public DbOpener pending;

    public Object input;

    public int resumeFlags;

    public final ChildrenRepository owner;


    public RxContinuation2(final ChildrenRepository owner, final ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object output) {
        this.input = output;
        this.resumeFlags |= Integer.MIN_VALUE;

        return owner.onGroupContactReceived(null, this);
    }
}
