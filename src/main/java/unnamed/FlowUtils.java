/*
 * Helpers over coroutine flows. They provide a four-second DEFAULT_TIMEOUT, a shared flow that
 * discards its oldest buffered values when full, a collection driven by a shared flow's subscriber
 * count, and a Boolean view of a request state flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public abstract class FlowUtils {
    public static final int NO_FLAGS = 0;
    public static final long DEFAULT_TIMEOUT;

    static {
        Duration.Companion mainDispatcher = Dispatchers4.INSTANCE;
        DEFAULT_TIMEOUT = ContentRenderer.toDuration(4, DurationUnit.SECONDS);
    }

    public static Object collectWithBuffer(MutableSharedFlow $this$collectWithBuffer, NetworkListener consumer, Continuation $completion) {
        // Holds whether any subscriber existed when collection started. It is passed to
        // SuspendTaskRunner together with the consumer and the flow.
        RepositoryHolder isFlowFull = new RepositoryHolder();
        isFlowFull.value = ((Number) $this$collectWithBuffer.getSubscriptionCount().getValue()).intValue() > 0;
        StateFlow $this$flowOn$iv$iv = $this$collectWithBuffer.getSubscriptionCount();
        // The subscription-count StateFlow is wrapped by SuspendDispatcher and FlowUtils2.distinct
        // before it is collected. This call returns the result of that collect call.
        return FlowUtils2.distinct(new SuspendDispatcher(8, $this$flowOn$iv$iv)).collect(new SuspendTaskRunner(isFlowFull, consumer, 8, $this$collectWithBuffer), $completion);
    }

    public static MutableSharedFlow createDropOldestBuffer() {
        // Uses DROP_OLDEST, so emitters never suspend on a full buffer; the oldest buffered value
        // is discarded instead.
        return SourceUtils.createSharedFlow(0, 2, BufferOverflow.DROP_OLDEST);
    }

    /**
     * Whether a request is running, for a dialog's progress button (DialogViewBinder.addIconButton):
     * true while the request state flow holds Loading, false for any other state.
     */
    public static Flow<Boolean> asState(final StateFlow requestState) {
        return new Flow<Boolean>() {
            @Override
            public Object collect(final FlowCollector<? super Boolean> collector, Continuation<? super Unit> completion) {
                // Every state emission maps to one Boolean and nothing is filtered, so repeated
                // states that are not Loading each emit false again.
                return requestState.collect(new FlowCollector<Object>() {
                    @Override
                    public Object emit(Object state, Continuation continuation) {
                        return collector.emit(state instanceof Loading, continuation);
                    }
                }, completion);
            }
        };
    }
}
