package unnamed;

/**
 * The flow-to-Compose-state collectors of {@link FlowCollectors} (lifecycle-runtime-compose's
 * collectAsStateWithLifecycle and the runtime's collectAsState), under the name the profile screen
 * calls them by.
 */
public final class ComposeStateUtils extends FlowCollectors {
    private ComposeStateUtils() {
    }
}
