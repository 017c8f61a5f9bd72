/*
 * Declares coordinate-space operations for a layout node: converting positions between this node,
 * another node, the root, the window and the screen, computing bounding boxes, and exposing
 * attachment and the parent. Positions travel as long values, and transforms write into float
 * matrices.
 */
package unnamed;

public interface LayoutCoordinatesLike {

    long localPositionOfSource(LayoutCoordinatesLike source, long position);

    long localToRoot(long position);

    long localPositionOf(LayoutCoordinatesLike source, long position);

    Bounds2 localBoundingBoxOf(LayoutCoordinatesLike source, boolean clipBounds);

    long rootToLocal(long position);

    long windowToLocal(long positionInWindow);

    boolean isAttached();

    void transformToScreen(float[] matrix);

    void transformFrom(LayoutCoordinatesLike
                               sourceCoordinates, float[] matrix);

    long positionInWindow();

    long localToWindow(long relativeToLocal);

    long localToScreen(long localPosition);

    LayoutCoordinatesLike getParentCoordinates();
}
