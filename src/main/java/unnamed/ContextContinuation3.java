/*
 * Suspension frame for AppUtils.resolve: it keeps a resources object and a context across a
 * suspension and, on resume, calls resolve again with itself.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation3 extends ContinuationImpl {
    public AppResources resources;
    public Context context;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.resolve(null, this);
    }

    public ContextContinuation3(Continuation continuation) {
        super(continuation);
    }
}
