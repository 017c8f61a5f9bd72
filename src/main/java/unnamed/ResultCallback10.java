package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface ResultCallback10 {
    /**
     * Receives a key together with a flow and a collector.
     */
    void onResult(String key, Flow flow, FlowCollector collector);

    /** Drops everything the last binding left, before the holder is bound again. */
    void reset();
}
