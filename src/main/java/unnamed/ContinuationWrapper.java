/*
 * Continuation frame for ResumableTask.execute: on resume it stores the result and reenters
 * execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResumableTask this$0;

    public ContinuationWrapper(ResumableTask resumableTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = resumableTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before reentering, which execute reads to tell a resumed
        // frame from a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
