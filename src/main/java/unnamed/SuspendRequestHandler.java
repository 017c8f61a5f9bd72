package unnamed;

/**
 * Runs a named suspending action and returns its result or a suspension marker.
 */
public interface SuspendRequestHandler {
    Object handle(String name, SuspendAction6 invokable, ContinuationImpl2 continuation);
}
