/*
 * Resumption state for AnimationWorker.run: index and the resume label survive suspension so that
 * run can continue where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MgSuspendContinuation extends ContinuationImpl {
    public Object input;
    public final AnimationWorker owner;
    public int index;
    public int resumeLabel;

    public MgSuspendContinuation(AnimationWorker animationWorker, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = animationWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // flag the call as being resumed
        this.resumeLabel |= 0x80000000;
        // Re-enters run with null arguments; the saved state lives in this continuation.
        return this.owner.run(null, null, this);
    }
}
