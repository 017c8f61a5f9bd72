/*
 * Three cap styles, Butt, Round and Square, in that ordinal order.
 */
package unnamed;

public enum CapStyle {
    Butt,
    Round,
    Square
}
