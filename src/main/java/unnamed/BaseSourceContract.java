package unnamed;

/**
 * Marker type that adds nothing beyond ActivityHandler.
 */
public interface BaseSourceContract extends ActivityHandler {
}
