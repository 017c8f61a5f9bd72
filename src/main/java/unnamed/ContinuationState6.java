package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of a suspended ChannelSender call between resumptions. invokeSuspend stores the
 * result, sets the top bit of label and calls ChannelSender.resume with the owner, null and this
 * continuation.
 */
public final class ContinuationState6 extends ContinuationImpl {

    /**
     * The sender, sink, state and job fields are filled and read by the resumed code, not by this
     * class.
     */
    public ChannelSender sender;
    public FlowSink sink;
    public ChannelState state;
    public ChannelJob job;
    public Object result;
    public int label;
    public final ChannelSender owner;

    public ContinuationState6(final ChannelSender owner, final CoroutineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        ChannelSender.resume(this.owner, null, this);
        // The suspension marker is returned whatever resume does, so completion must reach the
        // caller through this continuation rather than through the return value.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
