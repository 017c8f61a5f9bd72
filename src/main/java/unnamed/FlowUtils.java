package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public abstract class FlowUtils {
    public static final int NO_FLAGS = 0;
    public static final long DEFAULT_TIMEOUT;

    static {
        Duration.Companion mainDispatcher = Dispatchers4.INSTANCE;
        // Four seconds, kept as a packed duration.
        DEFAULT_TIMEOUT = ContentRenderer.toDuration(4, DurationUnit.SECONDS);
    }

    public static Object collectWithBuffer(ChannelSender $this$collectWithBuffer, NetworkListener consumer, SuspendTask $completion) {
        RepositoryHolder isFlowFull = new RepositoryHolder();
        // The flow counts as full from the start when its count is already above zero.
        isFlowFull.value = ((Number) $this$collectWithBuffer.getCount().getValue()).intValue() > 0;
        SuspendFlowConsumer $this$flowOn$iv$iv = $this$collectWithBuffer.getCount();
        return FlowUtils2.distinct(new SuspendDispatcher(8, $this$flowOn$iv$iv)).collect(new SuspendTaskRunner(isFlowFull, consumer, 8, $this$collectWithBuffer), $completion);
    }

    public static ChannelSender createDropOldestBuffer() {
        // Zero replay and two buffer slots; once both are full, the oldest value is dropped.
        return SourceUtils.create(0, 2, OverflowPolicy.DROP_OLDEST);
    }
}
