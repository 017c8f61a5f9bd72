/*
 * Draws a square backing shape sized from the canvas width, then a three-point polyline whose
 * shape follows progressState and whose drawn length follows fractionState. When the start and end
 * colors match, a single filled shape is drawn. Otherwise a filled inner shape in the start color
 * is ringed by a stroked outline in the end color. The paths and the measure come from the
 * PathMeasureHolder and are reused on every call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PathDrawer implements Function1 {
    public final PathMeasureHolder pathHolder;
    public final StrokeStyle stroke;
    public final ObservableState startColor;
    public final ObservableState endColor;
    public final ObservableState trailColor;
    public final ObservableState fractionState;
    public final ObservableState progressState;
    public final StrokeStyle brush;

    public PathDrawer(ObservableState startColor, ObservableState endColor, StrokeStyle strokeStyle, ObservableState trailColor, AnimatedState fractionState, AnimatedState progressState, StrokeStyle brushStyle, PathMeasureHolder pathMeasureHolder) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.stroke = strokeStyle;
        this.trailColor = trailColor;
        this.fractionState = fractionState;
        this.progressState = progressState;
        this.brush = brushStyle;
        this.pathHolder = pathMeasureHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope drawScope = (CanvasScope) obj;
        long colorStart = ColorStop.unbox(this.startColor.getValue());
        long colorEnd = ColorStop.unbox(this.endColor.getValue());
        float strokeInPx = drawScope.dpToPx(2.0f);
        StrokeStyle strokeSize = this.stroke;
        float widgetSize = strokeSize.width;
        float strokeFillSize = widgetSize / 2.0f;
        // The high 32 bits of the packed size hold the width as float bits; only the width is
        // used, so every shape is a square of that side.
        float widgetWin = Float.intBitsToFloat((int) (drawScope.size() >> 32));
        int stable = ColorStop.stable;
        if (ColorEquality.areEqual(colorStart, colorEnd)) {
            long start = 0;
            // Each long packs two floats, the first in the high half and the second in the low
            // half; here this gives an offset of 0 and a square the width of the canvas.
            long end = (long) Float.floatToRawIntBits(widgetWin) << 32 | (long) Float.floatToRawIntBits(widgetWin) & 0xFFFFFFFFL;
            long left = (long) Float.floatToRawIntBits(strokeInPx) << 32 | (long) Float.floatToRawIntBits(strokeInPx) & 0xFFFFFFFFL;

            CanvasHelpers.drawOvalDefaults(drawScope, colorStart, start, end, left, FillStyle.INSTANCE, 226);

        } else {
            // The fill is inset by the stroke width on each side: a width of 48 and a stroke of 2
            // give an offset of (2, 2) and a size of 44 by 44. The third pair shrinks by the
            // stroke too, floored at zero.
            long strokeButton = (long) Float.floatToRawIntBits(widgetSize) << 32 | (long) Float.floatToRawIntBits(widgetSize) & 4294967295L;
            long topHalf = (long) Float.floatToRawIntBits(widgetWin - widgetSize * 2.0f) << 32 | (long) Float.floatToRawIntBits(widgetWin - widgetSize * 2.0f) & 4294967295L;
            float highLeft = Math.max(0.0f, strokeInPx - widgetSize);
            int highLeftMinus = Float.floatToRawIntBits(highLeft);

            CanvasHelpers.drawOvalDefaults(drawScope, colorStart, strokeButton, topHalf, (long) highLeftMinus << 32 | (long) Float.floatToRawIntBits(highLeft) & 4294967295L, FillStyle.INSTANCE, 224);
            // The outline sits half a stroke in so that a stroke centred on it reaches the edge:
            // with 48 and 2 it starts at (1, 1) with size 46, so its outer edge lies at 0 and 48.
            long secondStrokeButton = (long) Float.floatToRawIntBits(strokeFillSize) << 32 | (long) Float.floatToRawIntBits(strokeFillSize) & 4294967295L;
            long secondStrokeTopHalf = (long) Float.floatToRawIntBits(widgetWin - widgetSize) << 32 | (long) Float.floatToRawIntBits(widgetWin - widgetSize) & 4294967295L;
            long secondHighLeft = (long) Float.floatToRawIntBits(strokeInPx - strokeFillSize) << 32 | (long) Float.floatToRawIntBits(strokeInPx - strokeFillSize) & 4294967295L;

            CanvasHelpers.drawOvalDefaults(drawScope, colorEnd, secondStrokeButton, secondStrokeTopHalf, secondHighLeft, strokeSize, 224);
        }

        long finalColor = ColorStop.unbox(this.trailColor.getValue());
        float currentFractionValue = ((Number) this.fractionState.getValue()).floatValue();
        float currentProgressValue = ((Number) this.progressState.getValue()).floatValue();
        // This is the width again; every path point below is a fraction of it.
        float canvasBottomFloat = Float.intBitsToFloat((int) (drawScope.size() >> 32));
        // The middle point's coordinates and the last point's y move with progress; the first
        // point's y pair is 0.5 and 0.5, so it stays at half the side.
        float bezierStartX = FloatLerp.lerp(0.4f, 0.5f, currentProgressValue);
        float controlPointY = FloatLerp.lerp(0.7f, 0.5f, currentProgressValue);
        float bezierStartY = FloatLerp.lerp(0.5f, 0.5f, currentProgressValue);
        float controlPointX = FloatLerp.lerp(0.3f, 0.5f, currentProgressValue);

        PathMeasureHolder pathMeasureHolder = this.pathHolder;

        PathWrapper path = pathMeasureHolder.path;
        PathWrapper path2 = pathMeasureHolder.segment;

        // Both holder paths are kept between calls, so each is reset before it is rebuilt.
        path.reset();

        PathWrapper path3 = pathMeasureHolder.path;
        Path androidPath = path3.path;
        androidPath.moveTo(0.2f * canvasBottomFloat, bezierStartY * canvasBottomFloat);
        path3.lineTo(bezierStartX * canvasBottomFloat, controlPointY * canvasBottomFloat);
        path3.lineTo(0.8f * canvasBottomFloat, canvasBottomFloat * controlPointX);

        PathMeasureWrapper measure = pathMeasureHolder.measure;
        PathMeasure pathMeasure = measure.pathMeasure;
        // With forceClosed false, the measured length covers only the two open segments and no
        // closing edge.
        pathMeasure.setPath(androidPath, false);
        // PathMeasure.getSegment appends to its destination, so the segment path is cleared first
        // or the previous frame's stroke would remain.
        path2.reset();

        // only the part of the path given by the current fraction is drawn
        measure.getSegment(0.0f, pathMeasure.getLength() * currentFractionValue, path2);

        CanvasHelpers.drawPathWithDefaults(drawScope, path2, finalColor, this.brush, 52);

        return Unit.INSTANCE;
    }
}
