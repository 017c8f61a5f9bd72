/*
 * Units of length, each with an int code; the codes differ from declaration order, for example
 * Pixel is 0 and DP is 1.
 */
package unnamed;

public enum LengthUnit {
    DP(1),
    Pixel(0),
    ScaledPixel(2),
    Point(3),
    Inch(4),
    Millimeter(5);

    public final int code;

    LengthUnit(int code) {
        this.code = code;
    }
}
