/*
 * Keeps what owner.linkParent works with across a suspension: two Uuids, a DatabaseHolder, the
 * last result and a state word.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    public Uuid sessionUuid;
    public Uuid requestUuid;
    public DatabaseHolder collector;
    public Object result;
    public final ChildrenRepository owner;
    public int stateFlags;

    public OwnerContinuation2(ChildrenRepository childrenRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = childrenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of stateFlags, then re-enters linkParent with null arguments and this
        // object as the continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.linkParent(null, null, this);
    }
}
