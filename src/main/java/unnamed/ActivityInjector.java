package unnamed;

/**
 * Marks the object graph that hands activities their objects.
 */
public interface ActivityInjector {
}
