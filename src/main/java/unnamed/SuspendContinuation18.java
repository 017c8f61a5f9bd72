/*
 * Continuation for a suspend call in v22: invokeSuspend stores the result, sets the top bit of
 * label, calls v22.U0 again with this continuation and reports suspension.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation18 extends ContinuationImpl {
    public int label;
    public Object result;
    public final v22 this$0;

    public SuspendContinuation18(v22 owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.this$0.U0(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
