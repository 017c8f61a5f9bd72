package unnamed;

/**
 * Adds no members to ActivityHandler.
 */
public interface CallbackContract extends ActivityHandler {
}
