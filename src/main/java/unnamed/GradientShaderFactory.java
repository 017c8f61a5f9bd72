/*
 * Builds a linear gradient shader for a given size from a dark or light palette. Each palette
 * color is adjusted, and stops are placed at 0, 0.4 and 1.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientShaderFactory extends BrushBase {
    public final boolean dark;

    public GradientShaderFactory(boolean z) {
        this.dark = z;
    }

    @Override
    public final Shader createShader(long j) {
        List list;
        if (this.dark) {
            list = ContentColor.darkColors;
        } else {
            list = ContentColor.lightColors;
        }
        // end point packed as two floats: three quarters of the width, full height
        float endX = Float.intBitsToFloat((int) (j >> 32)) * 0.75f;
        float endY = Float.intBitsToFloat((int) (j & 4294967295L));
        long endXBits = Float.floatToRawIntBits(endX);
        // Repacks the end point with x in the high 32 bits and y in the low 32. A size of 400 by
        // 200 gives an end of (300, 200).
        long end = (Float.floatToRawIntBits(endY) & 4294967295L) | (endXBits << 32);
        ArrayList colors = new ArrayList<>(list.size());
        int size = list.size();
        // Colors keep the palette order, each passed through ContentColor.adjust before being
        // boxed again.
        for (int i = 0; i < size; i++) {
            long adjusted = ContentColor.adjust(ColorStop.unbox(list.get(i)));
            colors.add(ColorStop.box(adjusted));
        }
        return WorkScheduler.createLinearGradient(end, colors, ListHelpers.of(new Float[]{0.0f, 0.4f, 1.0f}), 16);
    }
}
