/*
 * Saved state for a suspended Repository.process call. On resume, invokeSuspend stores the
 * incoming result, sets the sign bit of labelBits, and calls process again with this same object.
 * The handle and job fields hold values kept across the suspension.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SuspendContinuation27 extends ContinuationImpl7 {

    public final /* synthetic */ Repository owner;
    public int labelBits;
    public LockHandle handle;
    public CoroutineContext job;
    public Object result;

    public SuspendContinuation27(Repository repository, ContinuationImpl7 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this entry as a resumption, leaving the lower bits for the state
        // label.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
