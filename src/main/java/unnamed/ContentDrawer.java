/*
 * Draw lambda that fills one morphing shape, rotated about the canvas center. The rotation angle
 * comes from the base rotation, the progress animation and an offset animation. The shape at
 * shapeIndex is morphed into drawPath at the current progress, scaled through the shared
 * matrixValues array, recentered and filled with color. The canvas is saved before the rotation,
 * and AnchorTypes.restore is called in finally with the saved size, so it runs even when drawing
 * throws.
 */
package unnamed;

import android.graphics.Matrix;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

public final class ContentDrawer implements Function1 {
    public final AnimatableState progress;
    public final AnimatableState rotationOffset;
    public final FloatState baseRotation;
    public final List shapes;
    public final DrawPath drawPath;
    public final float sizeFactor;
    public final float[] matrixValues;
    public final long color;
    public final MutableIntState shapeIndex;

    public ContentDrawer(AnimatableState animatableState, AnimatableState animatableState2, FloatState floatState, List list, DrawPath drawPath, float sizeFactor, float[] matrixValues, long color, MutableIntState mutableIntState) {
        this.progress = animatableState;
        this.rotationOffset = animatableState2;
        this.baseRotation = floatState;
        this.shapes = list;
        this.drawPath = drawPath;
        this.sizeFactor = sizeFactor;
        this.matrixValues = matrixValues;
        this.color = color;
        this.shapeIndex = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float floatValue = ((Number) this.progress.currentValue()).floatValue();
        // The angle is base rotation plus 90 degrees times progress, so base 0 and progress 0.5
        // give 45, and the rotation offset is added on the next line.
        float rotation = this.baseRotation.getFloatValue() + 90.0f * floatValue;
        float floatValue2 = ((Number) this.rotationOffset.currentValue()).floatValue() + rotation;
        long center = drawScope.canvasScope.getCenter();
        AccessibilityDelegate accessibilityDelegate = drawScope.canvasScope.drawContext;
        long previousSize = accessibilityDelegate.getSize();
        // Saved before rotating so the transform can be undone in the finally block.
        accessibilityDelegate.getCanvas().save();
        try {
            DrawTransform canvas2 = (DrawTransform) accessibilityDelegate.transform;
            ComposeDrawCalls.rotate(canvas2, floatValue2, center);
            // The shape index is read on every frame, so changing the int state switches shapes on
            // the next draw.
            ShapeMorphing.toPath((MorphShape) this.shapes.get(this.shapeIndex.getIntValue()), floatValue, this.drawPath);
            long size = drawScope.getDrawSize();
            MatrixValues.reset(this.matrixValues);
            float[] values = this.matrixValues;
            // The draw size packs width as float bits in its high 32 bits and height in the low
            // 32. A 200 by 100 area with sizeFactor 0.5 gives scale factors 100 and 50.
            MatrixValues.applyScale(values, Float.intBitsToFloat((int) (size >> 32)) * this.sizeFactor, Float.intBitsToFloat((int) (size & 4294967295L)) * this.sizeFactor);
            DrawPath path = this.drawPath;
            Matrix matrix = path.matrix;
            // The Android Matrix is created on first use and kept on the path, so later frames
            // reuse it.
            if (matrix == null) {
                matrix = new Matrix();
                path.matrix = matrix;
            }
            ViewSupport.transposeMatrixValues(matrix, values);
            path.path.transform(path.matrix);
            // Translates the path by the offset that SelectorOffset.minus computes between the
            // draw area center and the path bounds center.
            path.translate(SelectorOffset.minus(SizeMath.center(size), path.getBounds().getCenter()));
            CanvasHelpers.drawPathWithDefaults(drawScope, this.drawPath, this.color, FillStyle.INSTANCE, 52);
            return Unit.INSTANCE;
        } finally {
            AnchorTypes.restore(accessibilityDelegate, previousSize);
        }
    }
}
