/*
 * A draw callback that works inside a translation by the negated origin of the bounds. It strokes
 * an outline, then draws a shape path scaled up by one pixel per axis, using one shader for both.
 * Each transform it applies is undone in a finally block, so the drawing scope is restored even
 * when a draw call throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawBlock implements Function1 {
    public final RectBounds offset;
    public final OutlineHolder painter;
    public final ShaderValue paint;
    public final float blurRadius;
    public final ShapePath layer;

    public ShadowDrawBlock(RectBounds bounds, OutlineHolder holder, ShaderValue shader, float radius, ShapePath path) {
        this.offset = bounds;
        this.painter = holder;
        this.paint = shader;
        this.blurRadius = radius;
        this.layer = path;
    }

    // Draws the stroked outline shifted back by the bounds' origin, then the layer scaled up by one pixel around the center.
    @Override
    public final Object invoke(Object obj) {
        OutlineHolder painter = this.painter;
        ShaderValue paint = this.paint;
        float blurRadius = this.blurRadius;
        ShapePath layer = this.layer;
        DrawingScope scope = (DrawingScope) obj;
        RectBounds bounds = this.offset;
        float dx = -bounds.left;
        float dy = -bounds.top;
        ((CanvasTransform) scope.getDrawContext().transform).translate(dx, dy);
        try {
            // The stroke style gets twice the blur radius, for example 8 for a radius of 4.
            CanvasHelpers.drawShape(scope, painter.outline, paint, 0.0F, new StrokeStyle(blurRadius * 2.0F, 0.0F, 0, 0, 30), null, 0, 52);
            // getSize packs the width as float bits in the high 32 bits and the height in the low
            // 32. Each scale adds one pixel to its axis, so a width of 100 gives 101 / 100 = 1.01.
            float scaleX = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) + 1.0F) / Float.intBitsToFloat((int) (scope.getSize() >> 32));
            float scaleY = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) + 1.0F) / Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
            long pivot = scope.getCenter();
            DrawingContext canvas = scope.getDrawContext();
            // The canvas state and size are saved before scaling and restored in the inner finally
            // block, so the scale is gone before the outer translation is undone.
            long saved = canvas.getSize();
            canvas.getCanvas().save();
            try {
                ((CanvasTransform) canvas.transform).scale(scaleX, scaleY, pivot);
                CanvasHelpers.drawShape(scope, layer, paint, 0.0F, null, null, 0, 28);
            } finally {
                canvas.getCanvas().restore();
                canvas.setSize(saved);
            }
        } finally {
            ((CanvasTransform) scope.getDrawContext().transform).translate(-dx, -dy);
        }
        return Unit.INSTANCE;
    }
}
