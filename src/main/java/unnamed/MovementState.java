/*
 * Four movement phases, declared in order from UNDEFINED to FINISHED.
 */
package unnamed;

public enum MovementState {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED;

    MovementState(){

    }
}
