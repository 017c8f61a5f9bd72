/*
 * Two-valued enum naming a minimum or maximum: Min, then Max.
 */
package unnamed;

public enum Extremum {
    Min,
    Max;

    private Extremum() {
    }
}
