/*
 * Path command for a relative move by dx and dy, with value equality, hash and text.
 */
package unnamed;

public final class RelativeMoveTo extends FlagsBase {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo that = (RelativeMoveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the floatToIntBits hash.
        if (Float.compare(this.dx, that.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, that.dy) == 0;
    }

    public int hashCode() {
        int result = Float.floatToIntBits(this.dx);
        // For example, dx 0 and dy 1.0f give 0 * 31 + 0x3F800000.
        return result * 31 + Float.floatToIntBits(this.dy);
    }

    public String toString() {
        return CatalogItems.concat("RelativeMoveTo(dx=", this.dx, ", dy=", this.dy, ")");
    }
}
