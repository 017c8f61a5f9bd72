package unnamed;

/**
 * The flow-to-Compose-state collectors of {@link FlowCollectors}, under the name the parents list
 * (ParentsFragment) calls them by.
 */
public final class StateCollection extends FlowCollectors {
    private StateCollection() {
    }
}
