package unnamed;

/**
 * Marks the object graph that hands out the worker factories.
 */
public interface WorkerInjector {
}
