/*
 * Dispatched coroutine task whose child-cancellation check treats ChildCancelledException
 * specially.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ChannelFlowBuilder extends DispatchedTask {
    public ChannelFlowBuilder(Continuation continuation, CoroutineContext coroutineJob) {
        super(continuation, coroutineJob);
    }

    // A cancelled child flow does not cancel this scope.
    @Override
    public final boolean isChildCancellation(Throwable cause) {
        // ChildCancelledException is reported as handled; any other cause goes to cancelWith,
        // whose result is returned.
        return cause instanceof ChildCancelledException ? true : cancelWith(cause);
    }
}
