/*
 * A brush that builds a radial gradient shader from one of two fixed pairs of color stops, chosen
 * by the highlighted flag. The gradient is then stretched into an ellipse that follows the size
 * packed into j.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;

import java.util.List;

public final class GlowBrush extends BrushBase {

    public final boolean highlighted;

    public GlowBrush(boolean z) {
        this.highlighted = z;
    }

    @Override
    public final Shader createShader(long j) {
        // j holds the width in its high 32 bits and the height in its low 32 bits, each as float
        // bits. offset packs the same two floats again, and it serves as the point the scaling
        // happens around.
        long offset = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) << 32
                | Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L;
        float fMin = Math.min(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        List listOf = this.highlighted ? CollectionUtils.listOf(new Object[]{ColorStop.box(ColorUtils.fromLong(4294946163L)), ColorStop.box(ColorUtils.fromInt(16750474))}) : CollectionUtils.listOf(new Object[]{ColorStop.box(ColorUtils.fromLong(4293889594L)), ColorStop.box(ColorUtils.fromInt(16746102))});
        Shader shaderCreateRadial = ShaderFactory.createRadial(fMin, offset, listOf, null);
        Matrix matrix = new Matrix();
        matrix.postTranslate(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 4294967295L)));
        // Each axis is scaled by its size over the smaller side, times 1.41. For example, 200 by
        // 100 gives fMin 100, so x scales by 2.82 and y by 1.41. A zero side makes fMin zero and
        // these ratios are not finite.
        matrix.postScale(Float.intBitsToFloat((int) (j >> 32)) / fMin * 1.41f, Float.intBitsToFloat((int) (j & 4294967295L)) / fMin * 1.41f);
        matrix.postTranslate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        shaderCreateRadial.setLocalMatrix(matrix);
        return shaderCreateRadial;
    }
}
