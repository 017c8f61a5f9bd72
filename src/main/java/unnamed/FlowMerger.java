package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' flow operators under the name the files call them by.
 */
public final class FlowMerger {
    private FlowMerger() {
    }

    /**
     * kotlinx's transformLatest: each value of the flow runs the transform (a suspend
     * FlowCollector.(value) -> Unit, as ChatViewModel's MessagePagingCollector), and a new value
     * cancels the transform still running for the previous one.
     */
    public static Flow merge(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    /**
     * kotlinx's flatMapLatest: each value of the flow is turned by the transform (a suspend
     * (value) -> Flow, as the contacts tab's ContactsAccountLambda) into a flow whose values are
     * passed on, until the next value cancels it and takes its place.
     */
    public static Flow transform(Flow flow, Function2 transform) {
        return FlowKt.flatMapLatest(flow, transform);
    }
}
