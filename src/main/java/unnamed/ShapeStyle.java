/*
 * The three shape styles, in declaration order.
 */
package unnamed;

public enum ShapeStyle {

    Default,

    Square,

    Dot,
}
