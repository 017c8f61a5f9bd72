package unnamed;

/**
 * Guava's Supplier under the name the player's parts use (media3 takes its factories, audio
 * manager and track selector as Suppliers).
 */
public interface Provider5<T> extends com.google.common.base.Supplier<T> {
}
