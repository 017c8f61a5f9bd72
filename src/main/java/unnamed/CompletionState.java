/*
 * Enumerates two completion states, FULLY_COMPLETE and SOURCE_COMPLETE, with no attached data.
 */
package unnamed;

public enum CompletionState {
    FULLY_COMPLETE,
    SOURCE_COMPLETE
}
