/*
 * Single-method contract that turns a value into a string for a given LoadRequest.
 */
package unnamed;

public interface ItemFormatter<T> {
    String format(T v, LoadRequest request);
}
