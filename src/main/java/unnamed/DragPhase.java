/*
 * The phases of a drag: start, move and end.
 */
package unnamed;

public enum DragPhase {
    START,
    MOVE,
    END
}
