/*
 * Continuation for TaskRunner.run. When resumed, it stores the result, sets the sign bit of label
 * and calls run again with itself; state keeps data that must survive between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuationB extends ContinuationImpl
{
    public PendingState state;
    public Object result;
    public final TaskRunner owner;
    public int label;
    
    public SuspendingContinuationB(final TaskRunner owner, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
