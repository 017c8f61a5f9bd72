/*
 * Compose horizontal alignment driven by one bias: -1 puts content at the start, 0 centres it and
 * 1 puts it at the end, mirrored for right-to-left.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class Horizontal implements Alignment.Horizontal {
    public final float bias;

    public Horizontal(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int i, int i2, LayoutDirection direction) {
        // The offset is (1 + bias) times half the free space, with bias negated for Rtl. For
        // example, size 20 in 100 at bias 0.5 gives round(1.5 × 40) = 60 in Ltr and round(0.5 ×
        // 40) = 20 in Rtl.
        return Math.round((1.0f + (direction == LayoutDirection.Ltr ? this.bias : this.bias * -1.0f)) * ((i2 - i) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Horizontal) && Float.compare(this.bias, ((Horizontal) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.bias);
    }

    @Override
    public final String toString() {
        return AnchorTypes.concat("Horizontal(bias=", this.bias, ")");
    }
}
