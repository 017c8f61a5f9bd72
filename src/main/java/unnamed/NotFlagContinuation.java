/*
 * Suspension state for SuspendDispatcher3.invoke, storing the resumed result and a label, and
 * re-entering invoke with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotFlagContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ SuspendDispatcher3 this$0;

    public NotFlagContinuation(SuspendDispatcher3 dispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
