/*
 * Holds the suspended state for owner.run: on resumption it stores the result, sets the sign bit
 * of label and calls run again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation7 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChannelFlow owner;

    public FlowContinuation7(ChannelFlow channelFlow, Continuation continuation) {
        super(continuation);
        this.owner = channelFlow;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
