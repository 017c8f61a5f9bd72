/*
 * Holds one MatrixUtils reference given at construction and does nothing else with it.
 */
package unnamed;

public final class CallHolder2 {

    public final MatrixUtils utils;

    public CallHolder2(MatrixUtils utils) {
        this.utils = utils;
    }
}
