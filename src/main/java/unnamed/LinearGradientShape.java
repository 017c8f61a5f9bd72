/*
 * Models an SVG linear gradient element whose start and end points are SvgLength values.
 */
package unnamed;

public final class LinearGradientShape extends SvgGradient {
    public SvgLength endX;
    public SvgLength endY;
    public SvgLength startX;
    public SvgLength startY;

    @Override
    public final String getName() {
        return "linearGradient";
    }
}
