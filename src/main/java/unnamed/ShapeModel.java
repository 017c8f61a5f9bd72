/*
 * Mutable builder for a shape made of four corner treatments, four corner sizes and four edge
 * helpers, all public fields that callers assign directly before calling build. build copies the
 * twelve current references into a new ShapeSpec and returns it as a Compose Shape. Reassigning a
 * builder field afterwards does not change shapes already built, but the part objects themselves
 * are shared between the builder and every shape built from it.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class ShapeModel {
    public ImageLoaders topLeftCorner;
    public ImageLoaders topRightCorner;
    public ImageLoaders bottomRightCorner;
    public ImageLoaders bottomLeftCorner;
    public RectMeasure topLeftCornerSize;
    public RectMeasure topRightCornerSize;
    public RectMeasure bottomRightCornerSize;
    public RectMeasure bottomLeftCornerSize;
    public MultiRoleHelper topEdge;
    public MultiRoleHelper rightEdge;
    public MultiRoleHelper bottomEdge;
    public MultiRoleHelper leftEdge;

    /**
     * Starts each corner as a DefaultCorner with an absolute size of 0 and each edge as
     * MultiRoleHelper(0), so building with no changes gives these defaults on all four sides.
     */
    public ShapeModel() {
        this.topLeftCorner = new DefaultCorner();
        this.topRightCorner = new DefaultCorner();
        this.bottomRightCorner = new DefaultCorner();
        this.bottomLeftCorner = new DefaultCorner();
        this.topLeftCornerSize = new AbsoluteSize(0.0f);
        this.topRightCornerSize = new AbsoluteSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteSize(0.0f);
        this.topEdge = new MultiRoleHelper(0);
        this.rightEdge = new MultiRoleHelper(0);
        this.bottomEdge = new MultiRoleHelper(0);
        this.leftEdge = new MultiRoleHelper(0);
    }

    /**
     * Each call makes a fresh ShapeSpec, so one builder can produce several shapes; after the
     * int-argument constructor any part still unset is copied as null.
     */
    public final Shape build() {
        ShapeSpec shape = new ShapeSpec(0);
        shape.topLeftCorner = this.topLeftCorner;
        shape.topRightCorner = this.topRightCorner;
        shape.bottomRightCorner = this.bottomRightCorner;
        shape.bottomLeftCorner = this.bottomLeftCorner;
        shape.topLeftCornerSize = this.topLeftCornerSize;
        shape.topRightCornerSize = this.topRightCornerSize;
        shape.bottomRightCornerSize = this.bottomRightCornerSize;
        shape.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shape.topEdge = this.topEdge;
        shape.rightEdge = this.rightEdge;
        shape.bottomEdge = this.bottomEdge;
        shape.leftEdge = this.leftEdge;
        return shape;
    }

    // Leaves every part unset.
    public ShapeModel(int unused) {}
}
