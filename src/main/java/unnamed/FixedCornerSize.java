/*
 * Corner size with a fixed radius that is capped, when applied, at half the rectangle's shorter
 * side. Equality and hashing depend on the radius alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
    public final float radius;

    public FixedCornerSize(float radius) {
        this.radius = radius;
    }

    @Override
    public final float calculateRadius(RectF rectF) {
        // For a 100×40 rectangle the cap is min(50, 20) = 20, so a radius of 30 is cut to 20.
        float min = Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f);
        float f = this.radius;
        return ViewParents.clamp(f, 0.0f, min);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize fixedCornerSize = (FixedCornerSize) obj;

        return this.radius == fixedCornerSize.radius;
    }

    @Override
    public final int hashCode() {
        Float f = Float.valueOf(this.radius);
        return Arrays.hashCode(new Object[]{f});
    }
}
