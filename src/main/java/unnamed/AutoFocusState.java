/*
 * Lists five autofocus states in declaration order, UNKNOWN first, LOCKED last.
 */
package unnamed;

public enum AutoFocusState {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED;

    AutoFocusState() {
    }
}
