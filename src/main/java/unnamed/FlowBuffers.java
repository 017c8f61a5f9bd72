package unnamed;

/**
 * Flows' operators under the name ContactViewModel calls them by (FlowBuffers.buffer(flow, -1):
 * kotlinx buffer with the default capacity, as Flows.buffer).
 */
public final class FlowBuffers extends Flows {
    private FlowBuffers() {
    }
}
