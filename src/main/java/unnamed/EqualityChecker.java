/*
 * Single-method test that decides whether two objects count as equal.
 */
package unnamed;

public interface EqualityChecker {
    boolean isEqual(Object a, Object b);
}
