package unnamed;

// Flow-holding element
public abstract class FlowHolder implements Element {
    /**
     * Subclasses must supply both the flow and its deferred value.
     */
    public abstract ValueFlow getFlow();
    public abstract DeferredValue getDeferred();
}
