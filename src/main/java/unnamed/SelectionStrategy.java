/*
 * Declares one callback that picks an int from a candidate, position, index and direction.
 */
package unnamed;

public interface SelectionStrategy {
    int select(Candidate candidate, long position, int index, LayoutDirection direction);
}
