package unnamed;

/**
 * Marks the object graph that injects the application.
 */
public interface ApplicationInjector {
}
