package unnamed;

import kotlinx.coroutines.flow.Flow;

// Flow-holding element
public abstract class FlowHolder implements Element {
    /**
     * Subclasses must supply both the flow and its deferred value.
     */
    public abstract Flow getFlow();
    public abstract DeferredValue getDeferred();
}
