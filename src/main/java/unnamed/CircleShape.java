/*
 * Holds a circle's anchor, center and radius dimensions and reports its element name as circle.
 */
package unnamed;

public final class CircleShape extends ShapeElement {
    public Dimension anchor;
    public Dimension center;
    public Dimension radius;

    @Override
    public final String getName() {
        return "circle";
    }
}
