/*
 * Describes a corner of a shape as its cubic curves plus a vertex point, a center point and a
 * convex flag. The points are packed into long values. transform sends every curve and both points
 * through one PointMapper and returns a new Corner, leaving this one unchanged.
 */
package unnamed;

import java.util.List;

public final class Corner extends ShapeFeature {
    public final long vertex;
    public final long center;
    public final boolean convex;

    public Corner(List points, long vertex, long center, boolean convex) {
        super(points);
        this.vertex = vertex;
        this.center = center;
        this.convex = convex;
    }

    @Override
    public final ShapeFeature transform(PointMapper transformer) {
        // Each transformed cubic is appended in order, so the new curve list keeps the original
        // order.
        dh7 contours = CollectionUtilsKt.createWithCapacity();

        List curves = this.cubics;

        for (int i = 0, size = curves.size(); i < size; ++i) {
            contours.add(((CubicSegment) curves.get(i)).transformed(transformer));
        }

        List transformedPoints = CollectionUtilsKt.freezeOrEmpty(contours);
        long transformedVertex = PointOps.transform(this.vertex, transformer);
        long transformedCenter = PointOps.transform(this.center, transformer);
        // convex is carried over unchanged; only the geometry is mapped.
        return new Corner(transformedPoints, transformedVertex, transformedCenter, this.convex);
    }

    @Override
    public final String toString() {
        String v1 = PointFormat.format(this.vertex);
        String v2 = PointFormat.format(this.center);
        return "Corner: vertex=" + v1 + ", center=" + v2 + ", convex=" + this.convex;
    }
}
