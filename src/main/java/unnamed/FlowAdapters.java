package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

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
}
