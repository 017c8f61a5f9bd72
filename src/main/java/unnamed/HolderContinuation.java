/*
 * Suspension frame for HolderType.collect. It keeps the resumed result, a FlowCollector and a
 * state value between suspensions, and on resume re-enters collect with itself so the owner
 * continues from that state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class HolderContinuation extends ContinuationImpl {
    public final HolderType owner;
    public Object result;
    public FlowCollector holder;
    public int state;

    public HolderContinuation(HolderType owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the sign bit of the state before calling back into the owner
        state |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
