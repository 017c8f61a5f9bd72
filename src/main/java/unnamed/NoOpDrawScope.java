/*
 * Draw scope whose every operation throws UnsupportedOperationException, offered as the shared
 * EMPTY instance wherever a DrawScope value is needed. Any call fails immediately, including save,
 * restore, reset and release, so no drawing or state change ever happens through it.
 */
package unnamed;

public final class NoOpDrawScope implements DrawScope {
    /**
     * Shared instance; the class holds no state, so one object serves every caller.
     */
    public static final NoOpDrawScope EMPTY = new NoOpDrawScope();

    @Override
    public final void scale(float sx, float sy) {
        // The transforms (scale, rotate, translate, concat) throw just like the drawing calls and
        // change nothing before failing.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float r, long center, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(ImageHandle image, long srcOffset, long srcSize, long dstSize, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(PathHandle path, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float startAngle, float sweepAngle, float x, float y, float width, float height, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save() {
        // save and restore also throw, so no save/restore pairing can be done on this scope.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long p1, long p2, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float width, float height, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(PathHandle path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageAt(ImageHandle image, long offset, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipToBounds(Bounds2 bounds) {
        // The bounds are mapped to clipRect with clipOp 1, and because clipRect throws
        // UnsupportedOperationException, that exception is what callers see.
        clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1);
        throw null;
    }

    @Override
    public final void saveLayer(Bounds2 bounds, PaintState paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void release() {
        throw new UnsupportedOperationException();
    }
}
