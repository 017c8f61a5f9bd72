package unnamed;

/**
 * Decides whether two values count as equal.
 */
public interface EqualityChecker {
    boolean areEqual(Object a, Object b);
}
