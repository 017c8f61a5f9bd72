/*
 * Continuation frame for a suspended CoroutineHelpers.execute call. invokeSuspend stores the
 * resume result, sets the sign bit of label and calls execute again with null arguments and this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaWithState extends ContinuationImpl {
    public Connection owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelpers.execute(null, null, this);
    }

    public SuspendLambdaWithState(Continuation continuation) {
        super(continuation);
    }
}
