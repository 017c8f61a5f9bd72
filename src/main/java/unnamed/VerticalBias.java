/*
 * Immutable vertical alignment value: it turns a bias into an offset inside the free space, with
 * equality and hashing based on the bias alone.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public final int align(int size, int space) {
        // For size 20 and space 100 the free space is 80: bias 0 gives round(40) = 40 (centred),
        // -1 gives 0 and 1 gives 80; when size exceeds space the offset is negative.
        return Math.round((1.0F + this.bias) * (float)(space - size) / 2.0F);
    }

    @Override
    public final String toString() {
        return AnchorTypes.format("Vertical(bias=", this.bias, ")");
    }

    @Override
    public final int hashCode() {
        // floatToIntBits agrees with Float.compare in equals: NaN equals NaN, while 0.0 and -0.0
        // differ.
        return Float.floatToIntBits(this.bias);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalBias)) {
            return false;
        } else {
            VerticalBias that = (VerticalBias)other;
            return Float.compare(this.bias, that.bias) == 0;
        }
    }
}
