/*
 * Continuation for ConfigUpdater.updateConfig. When resumed, it stores the result, sets the sign
 * bit of label and calls updateConfig again with null and itself, so the call carries on from the
 * step saved in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation15 extends ContinuationImpl
{
    public Object result;
    public final ConfigUpdater owner;
    public int label;
    
    public SuspendingContinuation15(final ConfigUpdater owner, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateConfig(null, this);
    }
}
