/*
 * Exposes a current state snapshot and whether the source is active.
 */
package unnamed;

public interface StateSource {
    StateSnapshot getState();

    boolean isActive();
}
