/*
 * Three dispatch states; Unknown is declared first, so its ordinal is 0.
 */
package unnamed;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching,
}
