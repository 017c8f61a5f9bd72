/*
 * Continuation for ResumeDispatcher.dispatch: it stores the resumed value, sets the sign bit of
 * label to mark a resume, and re-enters dispatch with itself; captureParams, list and savedIndex
 * are kept for dispatch across a suspension.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public MainCaptureParams captureParams;
    public List list;
    public int savedIndex;
    public Object result;
    public int label;
    public final ResumeDispatcher dispatcher;

    public ListContinuation(ResumeDispatcher resumeDispatcher, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.dispatcher = resumeDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, 0, 0, null, this);
    }
}
