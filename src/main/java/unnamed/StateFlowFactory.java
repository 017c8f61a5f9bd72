package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state flow holding the given value from the start (kotlinx MutableStateFlow).
 */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static MutableStateFlow create(Object initialValue) {
        return StateFlowKt.MutableStateFlow(initialValue);
    }
}
