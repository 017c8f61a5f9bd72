package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function3;

/**
 * kotlinx.coroutines' state flow builder (StateFlowKt.MutableStateFlow) under the names the files
 * call it by.
 */
public final class FlowFactory {
    private FlowFactory() {
    }

    /** A state flow holding the initial value. */
    public static MutableStateFlow create(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    /**
     * kotlinx's transformLatest: each value of the flow runs the transform (collector, value), and a
     * new value cancels the transform still running for the last one (ConnectionListener is the
     * app's copy of the flow it returns).
     */
    public static Flow create(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    public static MutableStateFlow mutableState(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    public static MutableStateFlow createStateFlow(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }
}
