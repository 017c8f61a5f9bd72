/*
 * Returns a StateHolder8 each time get is called.
 */
package unnamed;

public interface ValueProvider2 {
    StateHolder8 get();
}
