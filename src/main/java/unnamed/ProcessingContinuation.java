/*
 * Resumable frame for the suspend function ProcessingOwner.process. Its fields keep that call's
 * locals across suspension. On resume, it re-enters process with a null first argument and itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CameraResult entry;
    public String tag;
    public final ProcessingOwner owner;

    public ProcessingContinuation(ProcessingOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so process can tell this frame is being resumed, not started
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
