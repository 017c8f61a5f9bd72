package unnamed;

/**
 * Marks the object graph that hands broadcast receivers their objects.
 */
public interface ReceiverInjector {
}
