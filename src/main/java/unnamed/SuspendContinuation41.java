/*
 * Continuation state for a suspending PeerConnectionHolder.execute call: on resume it stores the
 * outcome and re-enters execute, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation41 extends ContinuationImpl {
    public final PeerConnectionHolder owner;
    public Object result;
    public CallSnapshot deferred;
    public int label;
    public CallScope collector;

    public SuspendContinuation41(PeerConnectionHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit of label follows the Kotlin state-machine convention for marking a
        // resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
