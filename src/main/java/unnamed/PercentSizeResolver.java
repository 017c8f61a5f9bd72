/*
 * A size taken as a fraction of a rectangle's shorter side: 0.25 on a 200 by 80 rect gives 20.
 * Equality and the hash code use only the fraction, and toString prints it as a whole percent.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentSizeResolver implements RectDimension {
    public final float fraction;

    public PercentSizeResolver(float f) {
        this.fraction = f;
    }

    @Override
    public final float resolve(RectF rectF) {
        return Math.min(rectF.width(), rectF.height()) * this.fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentSizeResolver)) {
            return false;
        }
        return this.fraction == ((PercentSizeResolver) obj).fraction;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }

    @Override
    public final String toString() {
        // The cast truncates toward zero, so a fraction of 0.255 prints as 25%.
        int i = (int) (this.fraction * 100.0f);
        StringBuilder sb = new StringBuilder();
        return CanvasHelpers.appendIntAndString(sb, i, "%");
    }
}
