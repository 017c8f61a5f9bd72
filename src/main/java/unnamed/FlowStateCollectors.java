package unnamed;

/**
 * The flow-to-Compose-state collectors of {@link FlowCollectors}, under the name a parent's detail
 * screen (ComposeHiltFragment) calls them by.
 */
public final class FlowStateCollectors extends FlowCollectors {
    private FlowStateCollectors() {
    }
}
