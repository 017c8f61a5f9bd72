package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector (kotlinx.coroutines {@link FlowCollector}) under the name the files use: its
 * emit is what the flows they are handed to call for each value.
 */
public interface SuspendFunction extends FlowCollector<Object> {
}
