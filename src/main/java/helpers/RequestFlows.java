package helpers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The read-only view of a dialog model's mutable request state (kotlinx's asStateFlow), under the
 * name the friend request dialog calls it by.
 */
public final class RequestFlows {
    private RequestFlows() {
    }

    public static StateFlow asFlow(MutableStateFlow state) {
        return FlowKt.asStateFlow(state);
    }
}
