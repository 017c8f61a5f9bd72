/*
 * Immutable path command holding a relative line offset (dx, dy), built on FlagsBase with value 3.
 * Equality and hashing both use the two floats.
 */
package unnamed;

public final class RelativeLineTo extends FlagsBase {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float f, float f2) {
        super(3);
        this.dx = f;
        this.dy = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo relativeLineTo = (RelativeLineTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with the floatToIntBits values used by hashCode.
        if (Float.compare(this.dx, relativeLineTo.dx) != 0) {
            return false;
        }
        if (Float.compare(this.dy, relativeLineTo.dy) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is dx bits times 31 plus dy bits, wrapping on int overflow, so swapping dx and
        // dy usually changes it.
        return Float.floatToIntBits(this.dy) + (Float.floatToIntBits(this.dx) * 31);
    }

    @Override
    public final String toString() {
        return AnchorTypes.concatenateWithFloats("RelativeLineTo(dx=", this.dx, ", dy=", this.dy, ")");
    }
}
