/*
 * Resumption frame for ChannelSendFlow.sendValue. On resume it stores the result and flags label's
 * sign bit as a resume. It then re-enters sendValue with itself, so execution continues from the
 * saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelSendFlow stepper;

    public StepContinuation(ChannelSendFlow channelSendFlow, Continuation continuation) {
        super(continuation);
        this.stepper = channelSendFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stepper.sendValue(null, this);
    }
}
