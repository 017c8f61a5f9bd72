/*
 * Value type for a path command that holds three relative offset pairs. Its equality, hashing and
 * readable form are built from all six floats.
 */
package unnamed;

public final class RelativeCurveTo extends FlagsBase {
    public final float dx1;
    public final float dx2;
    public final float dx3;
    public final float dy1;
    public final float dy2;
    public final float dy3;

    public RelativeCurveTo(float dx12, float dy12, float dx22, float dy22, float dx32, float dy32) {
        super(2);
        this.dx1 = dx12;
        this.dy1 = dy12;
        this.dx2 = dx22;
        this.dy2 = dy22;
        this.dx3 = dx32;
        this.dy3 = dy32;
    }

    @Override
    public int hashCode() {
        // Folds the six floats in field order with multiplier 31. dy3 is added last, without a
        // further multiply.
        int hash = Float.floatToIntBits(this.dx1) * 31;
        hash = HashCodes.addFloat(this.dy1, hash, 31);
        hash = HashCodes.addFloat(this.dx2, hash, 31);
        hash = HashCodes.addFloat(this.dy2, hash, 31);
        hash = HashCodes.addFloat(this.dx3, hash, 31);
        return Float.floatToIntBits(this.dy3) + hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches the
        // floatToIntBits values that hashCode starts and ends with.
        return Float.compare(this.dx1, relativeCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeCurveTo.dy2) == 0 && Float.compare(this.dx3, relativeCurveTo.dx3) == 0 && Float.compare(this.dy3, relativeCurveTo.dy3) == 0;
    }

    @Override
    public String toString() {
        // Prints each field in pair order, for example RelativeCurveTo(dx1=1.0, dy1=2.0, dx2=...).
        return StringBuilders.start("RelativeCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=").append(this.dx2).append(", dy2=").append(this.dy2)
                .append(", dx3=").append(this.dx3).append(", dy3=").append(this.dy3).append(")").toString();
    }
}
