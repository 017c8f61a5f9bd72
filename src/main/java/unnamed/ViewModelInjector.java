package unnamed;

/**
 * Marks the object graph that hands view models their objects.
 */
public interface ViewModelInjector {
}
