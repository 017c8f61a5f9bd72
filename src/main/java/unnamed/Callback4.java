/*
 * Single-method callback that hands one untyped object to its implementation.
 */
package unnamed;

public interface Callback4 {
    void accept(Object obj);
}
