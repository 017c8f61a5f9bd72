/*
 * Keeps a rounded rectangle as plain immutable data: four float edges plus four packed corner
 * radii, all set once in the constructor. Size is read off the edges on demand, and equals and
 * hashCode use every field, so two instances match only when all eight values match.
 */
package unnamed;

/**
 * A rectangle with rounded corners, as Compose's RoundRect holds it: the four edges and each
 * corner's radius packed into a long (x in the high 32 bits, y in the low 32 bits, as float bits).
 */
public final class RoundedBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RoundedBounds(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
            long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public final float width() {
        // No ordering of the edges is enforced, so left 30 and right 10 give a width of -20 rather
        // than 20.
        return this.right - this.left;
    }

    public final float height() {
        return this.bottom - this.top;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundedBounds)) {
            return false;
        }
        RoundedBounds that = (RoundedBounds) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, which keeps equals
        // consistent with Float.hashCode; the radii compare as raw packed bits.
        return Float.compare(this.left, that.left) == 0 && Float.compare(this.top, that.top) == 0
                && Float.compare(this.right, that.right) == 0 && Float.compare(this.bottom, that.bottom) == 0
                && this.topLeftRadius == that.topLeftRadius && this.topRightRadius == that.topRightRadius
                && this.bottomRightRadius == that.bottomRightRadius && this.bottomLeftRadius == that.bottomLeftRadius;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, with a multiply by 31 at
        // each step; int overflow just wraps.
        int result = Float.hashCode(this.left);
        result = result * 31 + Float.hashCode(this.top);
        result = result * 31 + Float.hashCode(this.right);
        result = result * 31 + Float.hashCode(this.bottom);
        result = result * 31 + Long.hashCode(this.topLeftRadius);
        result = result * 31 + Long.hashCode(this.topRightRadius);
        result = result * 31 + Long.hashCode(this.bottomRightRadius);
        return result * 31 + Long.hashCode(this.bottomLeftRadius);
    }
}
