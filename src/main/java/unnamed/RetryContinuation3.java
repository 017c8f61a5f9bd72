/*
 * Resumes a suspending body: invokeSuspend stores the result in input, sets the sign bit of
 * labelBits and re-enters body with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation3 extends ContinuationImpl {
    public Object input;
    public int labelBits;
    public final SuspendingDispatch body;

    public RetryContinuation3(SuspendingDispatch body, Continuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
