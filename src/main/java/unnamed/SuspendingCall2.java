/*
 * Continuation for Caller.call: when resumed, it stores the result, sets the sign bit of
 * stateFlags and calls call again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall2 extends ContinuationImpl {

    public final Caller owner;
    public int stateFlags;
    public Object result;

    public SuspendingCall2(Caller caller, ContinuationImpl c) {
        super(c);
        this.owner = caller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        this.owner.call(null, this);
        throw null;
    }
}
