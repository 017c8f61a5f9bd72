package unnamed;

/**
 * Marks the object graph that hands content providers their objects.
 */
public interface ProviderInjector {
}
