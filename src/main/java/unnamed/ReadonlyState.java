package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The read-only view of a state flow under the second name the files use; see {@link ReadOnlyState}.
 */
public class ReadonlyState extends ReadOnlyState {
    public ReadonlyState(StateFlow flow) {
        super(flow);
    }
}
