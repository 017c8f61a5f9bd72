/*
 * Two-value enum, FILL or FIT, with an empty constructor.
 */
package unnamed;

public enum FitMode {
    FILL,
    FIT;

    FitMode() {
    }
}
