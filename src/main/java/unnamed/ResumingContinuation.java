/*
 * Continuation frame that records a resumed result and hands control back to owner.process with
 * this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {

    public ResumeDispatcher delegate;
    public Object result;
    public int label;
    public final ResumeDispatcher owner;

    public ResumingContinuation(ResumeDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before calling process, so process can tell a resumed call on
        // this frame from a fresh start.
        this.label |= 0x80000000;
        return this.owner.process(this);
    }
}
