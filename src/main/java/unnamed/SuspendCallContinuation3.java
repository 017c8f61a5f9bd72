/*
 * Resumes ClassroomDetailViewModel.handle after a suspension, holding the result and the state
 * label between calls.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClassroomDetailViewModel owner;

    public SuspendCallContinuation3(ClassroomDetailViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering handle with a null first argument and this
        // continuation.
        this.label |= 0x80000000;
        return this.owner.handle(null, this);
    }
}
