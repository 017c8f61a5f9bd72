package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines' state flow builder (StateFlowKt.MutableStateFlow) under the names the files
 * call it by.
 */
public final class Streams {
    private Streams() {
    }

    /** A state flow holding the initial value. */
    public static MutableStateFlow mutableState(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    public static MutableStateFlow mutable(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }
}
