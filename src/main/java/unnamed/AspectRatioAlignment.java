/*
 * Enumerates ten constants: None plus the nine min/mid/max pairings of x and y.
 */
package unnamed;

public enum AspectRatioAlignment {
    None,
    xMinYMin,
    xMidYMin,
    xMaxYMin,
    xMinYMid,
    xMidYMid,
    xMaxYMid,
    xMinYMax,
    xMidYMax,
    xMaxYMax
}
