/*
 * A shape subtype whose only behaviour is reporting the name polygon.
 */
package unnamed;

public final class PolygonShape extends ShapeBase {
    @Override
    public final String getName() {
        return "polygon";
    }
}
