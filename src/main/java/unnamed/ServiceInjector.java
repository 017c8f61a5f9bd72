package unnamed;

/**
 * Marks the object graph that hands services their objects.
 */
public interface ServiceInjector {
}
