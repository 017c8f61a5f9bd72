/*
 * Marker interface that adds no members beyond SuspendRequestHandler.
 */
package unnamed;

public interface StreamOutput extends SuspendRequestHandler {
}
