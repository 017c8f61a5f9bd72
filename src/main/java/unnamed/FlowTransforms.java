package unnamed;

/**
 * kotlinx.coroutines' flow operators (kotlinx.coroutines.flow.FlowKt) under another name the files
 * call them by; see FlowOperators, FlowOps and Flows.
 */
public final class FlowTransforms extends FlowOperators {
    private FlowTransforms() {
    }
}
