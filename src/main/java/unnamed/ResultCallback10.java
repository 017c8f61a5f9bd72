package unnamed;

public interface ResultCallback10 {
    /**
     * Receives a key together with a flow and a collector.
     */
    void onResult(String key, Flow flow, FlowCollector collector);
}
