package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines' state flow builders (StateFlowKt.MutableStateFlow, FlowKt.asStateFlow) under
 * the names the files call them by.
 */
public final class StateFlows {
    private StateFlows() {
    }

    /**
     * A state flow holding the initial value, as the state holder (flow.MutableStateHolder) the
     * files that name its type expect.
     */
    public static flow.MutableStateHolder create(Object initial) {
        return new flow.MutableStateHolder(initial);
    }

    public static MutableStateFlow mutable(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    public static MutableStateFlow mutableStateFlow(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    public static MutableStateFlow of(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    /** The read-only view of a mutable state flow. */
    public static StateFlow readOnly(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static StateFlow asFlow(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }
}
