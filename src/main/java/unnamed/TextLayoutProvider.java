/*
 * Declares forward and backward index lookups starting from a given index.
 */
package unnamed;

public interface TextLayoutProvider {
    int getNextIndex(int index);

    int getPreviousIndex(int index);
}
