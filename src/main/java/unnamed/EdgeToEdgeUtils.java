package unnamed;

/**
 * EdgeToEdge under the name AttachmentActivity gives it: edge-to-edge display with system-bar
 * styles given as ValueSelectors.
 */
public final class EdgeToEdgeUtils extends EdgeToEdge {
}
