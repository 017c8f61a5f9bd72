package util;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Library helpers under the names the message report sheet calls: the read-only view of a state
 * flow (FlowKt.asStateFlow) and a kotlin.time duration (a long on the Java side) of an amount in a
 * unit (DurationKt.toDuration).
 */
public final class Commons {
    private Commons() {
    }

    public static StateFlow asFlow(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static long toDuration(int amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }
}
