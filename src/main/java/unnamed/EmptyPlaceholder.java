package unnamed;

/**
 * Adds nothing to BasePlaceholder.
 */
public final class EmptyPlaceholder extends BasePlaceholder {
}
