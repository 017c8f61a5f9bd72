/*
 * Five phases: measuring and laying out, each also in a lookahead form, plus Idle.
 */
package unnamed;

public enum MeasurePhase {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
