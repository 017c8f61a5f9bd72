package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChannelFlowBuilder extends DispatchedTask {
    public ChannelFlowBuilder(Continuation continuation, CoroutineJob coroutineJob) {
        super(continuation, coroutineJob);
    }

    // A cancelled child flow does not cancel this scope.
    @Override
    public final boolean isChildCancellation(Throwable cause) {
        return cause instanceof ChildCancelledException ? true : cancelWith(cause);
    }
}
