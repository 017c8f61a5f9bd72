package unnamed;

/**
 * The flow-to-Compose-state collectors of {@link FlowCollectors}, under the name the preview
 * fixtures call them by.
 */
public final class FlowStateAdapter extends FlowCollectors {
    private FlowStateAdapter() {
    }
}
