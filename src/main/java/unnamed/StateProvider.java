/*
 * Single-method interface that supplies a ProcessInfo from getState.
 */
package unnamed;

public interface StateProvider {
    ProcessInfo getState();
}
