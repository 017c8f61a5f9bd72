package unnamed;

/**
 * The store of the graph's first component (variant 0, id 0): it keeps nothing, so every instance
 * is interchangeable and it takes no dependency.
 */
public final class NoOpStore {
}
