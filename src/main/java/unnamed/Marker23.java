package unnamed;

/**
 * Tells whether the holder is active; the holders that implement it (CatalogResult,
 * ActivityCallbacks) answer false.
 */
public interface Marker23 {
    boolean isActive();
}
