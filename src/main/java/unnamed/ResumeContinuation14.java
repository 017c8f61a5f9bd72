/*
 * Continuation that, on resume, records the result, sets the sign bit of label and calls
 * ResumeHelper.resume with two null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumeContinuation14(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ResumeHelper.resume(null, null, this);
        // Returns the suspended marker whatever resume returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
