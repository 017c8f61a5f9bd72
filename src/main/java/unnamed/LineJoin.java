/*
 * Three constants naming a line-join style: miter, round or bevel.
 */
package unnamed;

public enum LineJoin {
    Miter,
    Round,
    Bevel;

    LineJoin() {
    }
}
