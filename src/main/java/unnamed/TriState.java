/*
 * Three-valued state: on, off, or indeterminate between the two.
 */
package unnamed;

public enum TriState {
    On,
    Off,
    Indeterminate;
}
