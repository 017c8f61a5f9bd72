/*
 * Declares a drawing surface: draw calls for arcs, circles, images, lines, paths, rectangles and
 * text, most of which take a PaintState, plus save, restore, rotate, scale, translate, concat,
 * clip, flush and reset calls.
 */
package unnamed;

public interface Canvas3 {
    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintState paint);

    /**
     * Unlike drawArc and drawRect, the point arguments here and in drawImageAt, drawImageRect and
     * drawLine arrive as single long values rather than float pairs.
     */
    void drawCircle(float radius, long center, PaintState paint);

    void drawImageAt(ImageResource resource, long offset, PaintState paint);

    void drawImageRect(ImageResource resource, long srcOffset, long srcSize, long dstSize, PaintState paint);

    void drawLine(long start, long end, PaintState paint);

    void drawPath(PathHandle pathHandle, PaintState paintState);

    void drawRect(float left, float top, float right, float bottom, PaintState paintState);

    void drawText(Rect3 style, PaintState paint);

    /**
     * Unlike drawText, this takes no PaintState.
     */
    void drawTextRun(Rect3 run);

    void flush();

    void restore();

    void rotate(float degrees);

    void save();

    void scale(float sx, float sy);

    void translate(float dx, float dy);

    void concat(float[] matrix);

    /**
     * clipOp is a plain int whose meaning is left to each implementation.
     */
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void clipPath(PathHandle pathHandle);

    void reset();
}
