package common;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx's asStateFlow() under the name the school screens call it by: the read-only view of a
 * screen model's state, which its collectors read but cannot set.
 */
public final class FlowConversions {
    private FlowConversions() {
    }

    /** A mutable state flow is wrapped read-only; one that is read-only already is handed on as it is. */
    public static StateFlow asFlow(StateFlow flow) {
        if (flow instanceof MutableStateFlow) {
            return FlowKt.asStateFlow((MutableStateFlow) flow);
        }
        return flow;
    }
}
