package unnamed;

/**
 * Marker type that adds nothing to ActivityHandler.
 */
public interface ExtendedCallback extends ActivityHandler {
}
