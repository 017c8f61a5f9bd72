package unnamed;

/**
 * The flow-to-Compose-state collectors of {@link FlowCollectors}, under the name
 * ChildContactsFragment2 calls them by.
 */
public final class ComposeFlows extends FlowCollectors {
    private ComposeFlows() {
    }
}
