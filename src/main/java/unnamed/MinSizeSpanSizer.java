package unnamed;

import java.util.ArrayList;

/**
 * Splits space into spans, using as many as a minimum span size allows. The constructor rejects a
 * minimum size that is not above zero. Equality and hashing are based on minSize.
 */
public final class MinSizeSpanSizer implements SpanSizer {
    public final float minSize;

    public MinSizeSpanSizer(float f) {
        this.minSize = f;
        if (DpMath.compare(f, 0.0f) > 0) {
            return;
        }
        // The field is already assigned before this check runs, which passes only when minSize
        // compares above zero.
        ArgumentChecks.illegalArgument("Provided min size should be larger than zero.");
    }

    @Override
    public final ArrayList computeSpans(PixelDensity density, int i, int i2) {
        // The count is the largest n for which n * px + (n - 1) * i2 <= i, with a minimum of 1.
        // For example, i = 1000, i2 = 16 and px = 100 give 1016 / 116 = 8 spans.
        return SpanMath.distributeEvenly(i,
                Math.max((i + i2) / (density.roundToPx(this.minSize) + i2), 1), i2);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MinSizeSpanSizer) && DpMath.areEqual(this.minSize, ((MinSizeSpanSizer) obj).minSize);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.minSize);
    }
}
