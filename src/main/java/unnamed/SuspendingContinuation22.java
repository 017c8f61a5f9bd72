/*
 * Holds the suspended state of PeerManager.e between resumptions. invokeSuspend stores the resumed
 * value in result and sets the sign bit of labelBits. It then re-enters e with this object as the
 * continuation, and state is kept for e.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation22 extends ContinuationImpl
{
    public final PeerManager owner;
    public PeerState state;
    public Object result;
    public int labelBits;
    
    public SuspendingContinuation22(final PeerManager owner, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
