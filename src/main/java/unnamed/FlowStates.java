package unnamed;

/**
 * The flow-to-Compose-state collectors of {@link FlowCollectors}, under the second name the files
 * call them by.
 */
public final class FlowStates extends FlowCollectors {
    private FlowStates() {
    }
}
