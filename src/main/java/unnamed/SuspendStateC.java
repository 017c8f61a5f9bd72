/*
 * Continuation frame holding the resumed result and label for a suspending SuspendLambdaHolder
 * call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateC extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SuspendLambdaHolder this$0;

    public SuspendStateC(SuspendLambdaHolder holder, Continuation c) {
        super(c);
        this.this$0 = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Sets the sign bit and keeps the lower bits, then re-enters with null and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, (Continuation)this);
    }
}
