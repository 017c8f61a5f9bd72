/*
 * Resumes ResumeHandler.resume after a suspension. invokeSuspend stores the resumed value in
 * result, sets the sign bit of resultState, and calls resume again with a null argument and this
 * object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeHandlerContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final ResumeHandler handler;

    public ResumeHandlerContinuation(ResumeHandler resumeHandler, CoroutineContinuation continuation) {
        super(continuation);
        this.handler = resumeHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.handler.resume(null, this);
    }
}
