package flow;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The read-only view of a screen model's state flow (kotlinx's asStateFlow), under the name the
 * school screens give it: unnamed.ReadOnlyState, as flow.ReadOnlyStateView.
 */
public class ReadOnlyFlow extends unnamed.ReadOnlyState {
    public ReadOnlyFlow(StateFlow flow) {
        super(flow);
    }
}
