/*
 * Coroutine continuation for SuspendingDispatch.invoke. On resume, invokeSuspend stores the
 * incoming result and sets the top bit of label so that invoke sees a resumption and not a fresh
 * call. It then calls invoke again with a null argument and this object, so the state machine
 * continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingDispatch owner;

    public StepContinuation3(SuspendingDispatch messageManager$setDeliveredPush$1, Continuation continuation) {
        super(continuation);
        this.owner = messageManager$setDeliveredPush$1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
