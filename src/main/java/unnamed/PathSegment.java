package unnamed;

import android.graphics.PointF;

/**
 * One cubic segment of a shape: two control points and the vertex it ends at. The segment starts
 * at the previous segment's end (or the shape's start point).
 */
public final class PathSegment {
    public final PointF control1;
    public final PointF control2;
    public final PointF end;

    public PathSegment(PointF control1, PointF control2, PointF end) {
        this.control1 = control1;
        this.control2 = control2;
        this.end = end;
    }

    @Override
    public final String toString() {
        return "PathSegment{control1=" + this.control1 + ", control2=" + this.control2 + ", end=" + this.end + "}";
    }
}
