package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines' state flow builder (StateFlowKt.MutableStateFlow) under the name the files
 * call it by.
 */
public final class StateFactory {
    private StateFactory() {
    }

    /** A state flow holding the initial value. */
    public static MutableStateFlow create(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }
}
