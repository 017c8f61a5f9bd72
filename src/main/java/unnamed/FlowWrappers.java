package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The read-only views view models hand out of their mutable flows: kotlinx.coroutines'
 * asStateFlow() and asSharedFlow() under the names the files use.
 */
public final class FlowWrappers {
    private FlowWrappers() {
    }

    /** The read-only view of a mutable state flow (asStateFlow). */
    public static StateFlow wrapSharedFlow(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    /**
     * The read-only shared-flow view of a mutable shared or state flow (asSharedFlow: no job fills
     * it; collectors see what the flow itself replays).
     */
    public static AvatarStateFlow wrapStateFlow(MutableSharedFlow flow) {
        return new AvatarStateFlow(flow, null);
    }
}
