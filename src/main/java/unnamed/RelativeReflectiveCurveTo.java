/*
 * Immutable path command that holds two relative control-point offsets, with value equality,
 * hashing and a readable string over all four floats.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends FlagsBase {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RelativeReflectiveCurveTo)) return false;

        RelativeReflectiveCurveTo that = (RelativeReflectiveCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, which
        // keeps equals consistent with the floatToIntBits values used in hashCode.
        if (!(Float.compare(this.dx1, that.dx1) == 0)) return false;
        if (!(Float.compare(this.dy1, that.dy1) == 0)) return false;
        if (!(Float.compare(this.dx2, that.dx2) == 0)) return false;
        return Float.compare(this.dy2, that.dy2) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the four raw float bit patterns with multiplier 31, in field order, so swapping
        // dx1 and dy1 normally changes the hash.
        int result = Float.floatToIntBits(this.dx1);
        result = result * 31 + Float.floatToIntBits(this.dy1);
        result = result * 31 + Float.floatToIntBits(this.dx2);
        result = result * 31 + Float.floatToIntBits(this.dy2);
        return result;
    }

    @Override
    public String toString() {
        return "RelativeReflectiveCurveTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ")";
    }
}
