/*
 * Continuation that, when resumed, stores the resume value in result, flags label and re-enters
 * SuspendCaseRouter.invoke with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendCaseRouter delegate;

    public ResumableContinuation(SuspendCaseRouter router, Continuation completion) {
        super(completion);
        this.delegate = router;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps every other bit of label as
        // it was.
        this.label |= -2147483648;
        return this.delegate.invoke(null, this);
    }

}
