/*
 * A format named svg that carries x, y, width and height as Length values, each null until
 * assigned.
 */
package unnamed;

public final class SvgFormat extends FormatBase {
    public Length x;
    public Length y;
    public Length width;
    public Length height;

    @Override
    public final String getName() {
        return "svg";
    }
}
