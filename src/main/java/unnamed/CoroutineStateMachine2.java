/*
 * Keeps startTime, callback, job and input across a suspension in StateMachineOwner.resume.
 * Resuming stores the result in input, sets the sign bit of resumeFlags, and calls owner.resume
 * again with 0, null and this object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine2 extends ContinuationImpl {

    public long startTime;

    public Function0 callback;

    public CallTracker job;

    public Object input;

    public int resumeFlags;

    public final StateMachineOwner owner;


    public CoroutineStateMachine2(final StateMachineOwner owner, final ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object output) {
        this.input = output;
        this.resumeFlags |= Integer.MIN_VALUE;

        return owner.resume(0L, null, this);
    }
}
