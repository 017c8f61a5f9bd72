/*
 * Continuation frame for a suspending call through ResumeDispatcher, holding its state label, a
 * resource and the last result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation12 extends ContinuationImpl {
    public final ResumeDispatcher dispatcher;
    public int label;
    public AutoCloseable resource;
    public Object result;
    public int resultFlags;

    public SuspendingContinuation12(ResumeDispatcher resumeDispatcher, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.dispatcher = resumeDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultFlags, then re-enters dispatch with this frame.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(0, this);
    }
}
