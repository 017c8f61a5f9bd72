package unnamed;

/**
 * Marker interface with no methods.
 */
public interface MarkerInterface2 {
    // Marker interface
}
