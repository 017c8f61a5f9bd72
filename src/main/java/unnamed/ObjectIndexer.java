/*
 * Maps an object to an int index chosen by the implementation.
 */
package unnamed;

public interface ObjectIndexer {
    int getIndex(Object o);
}
