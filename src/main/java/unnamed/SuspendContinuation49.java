/*
 * A coroutine continuation for TimeSourceClamp.process that keeps a long, the resumed result and a
 * state word between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation49 extends ContinuationImpl {
    public long savedLong;

    public Object savedResult;

    public int resultState;

    public final TimeSourceClamp owner;

    public SuspendContinuation49(TimeSourceClamp owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Sets the sign bit of resultState, then calls process again with zeros and this
        // continuation, so execution continues there.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.process(0L, 0L, this);
    }
}
