/*
 * Continuation for RefreshOperations.execute. On resume it saves the result, sets the sign bit of
 * label and calls execute again with six nulls and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public RefreshContinuation2(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RefreshOperations.execute(null, null, null, null, null, null, this);
    }
}
