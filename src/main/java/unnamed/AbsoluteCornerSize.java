/*
 * A corner size fixed in dp. It converts its stored value to pixels through the given Density, and
 * it compares and hashes by that value alone.
 */
package unnamed;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof AbsoluteCornerSize) {
            AbsoluteCornerSize other = (AbsoluteCornerSize) o;
            return DpValues.areEqual(this.size, other.size);
        }

        return false;
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        return density.toPx(this.size);
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.size);
    }

    public final String toString() {
        return AnchorTypes.concat("CornerSize(size = ", this.size, ".dp)");
    }
}
