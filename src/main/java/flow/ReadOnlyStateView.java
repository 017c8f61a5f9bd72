package flow;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The read-only view of a state holder (kotlinx's asStateFlow), under the name the notification
 * status model gives it: unnamed.ReadOnlyState, which the child screens' models use.
 */
public class ReadOnlyStateView extends unnamed.ReadOnlyState {
    public ReadOnlyStateView(StateFlow flow) {
        super(flow);
    }
}
