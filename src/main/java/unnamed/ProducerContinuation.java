/*
 * A coroutine continuation for PackLoaderFlow.produce that keeps the resumed result and a state
 * word between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProducerContinuation extends ContinuationImpl {

    public Object savedResult;

    public int resultState;

    public final PackLoaderFlow owner;

    public ProducerContinuation(PackLoaderFlow flow, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Sets the sign bit of resultState, then calls produce again with a null first argument
        // and this continuation, so execution continues there.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.produce(null, this);
    }
}
