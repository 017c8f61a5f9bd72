/*
 * Enumerates two outcomes: Dismissed and ActionPerformed.
 */
package unnamed;

public enum DismissReason {
    Dismissed,
    ActionPerformed
}
