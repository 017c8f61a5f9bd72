package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Flow adapters: toFlow passes a command or state flow on without repeats (distinctUntilChanged),
 * as sharing reads its starter's commands.
 */
public final class FlowAdapters {
    private FlowAdapters() {
    }

    public static Flow toFlow(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** A state flow as the screens read it (a FlowSource): its current value, then each new one. */
    public static FlowSource fromState(kotlinx.coroutines.flow.StateFlow flow) {
        return FlowSources.of(flow);
    }

    /** The read-only view of a mutable state flow, as kotlinx.coroutines' asStateFlow() gives it. */
    public static ReadOnlyState asStateFlow(MutableStateFlow flow) {
        return new ReadOnlyState(flow);
    }
}
