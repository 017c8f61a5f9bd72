package unnamed;

/**
 * Type with no members.
 */
public final class EmptyHolder {
}
