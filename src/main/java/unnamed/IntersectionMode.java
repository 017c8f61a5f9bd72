/*
 * Two modes, Meet and Slice, with no per-constant state.
 */
package unnamed;

public enum IntersectionMode {
    Meet,
    Slice;

    IntersectionMode() {
    }
}
