/*
 * Immutable x, y chromaticity pair with value equality, hashing and conversion to an XYZ triple.
 */
package unnamed;

public final class WhitePoint {
    public final float whitePointX;
    public final float whitePointY;

    public WhitePoint(float whitePointX, float whitePointY) {
        this.whitePointX = whitePointX;
        this.whitePointY = whitePointY;
    }

    /**
     * Returns [x/y, 1, (1-x-y)/y]. For example, x=0.3127 and y=0.3290 give about [0.9505, 1,
     * 1.0891]. When y is 0, the float division yields infinities, or NaN when the numerator is
     * also 0.
     */
    public final float[] toXyz() {
        float x = this.whitePointX;
        float y = this.whitePointY;
        return new float[]{x / y, 1.0f, ((1.0f - x) - y) / y};
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits values used in hashCode.
        return Float.compare(this.whitePointX, whitePoint.whitePointX) == 0 && Float.compare(this.whitePointY, whitePoint.whitePointY) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.whitePointY) + (Float.floatToIntBits(this.whitePointX) * 31);
    }

    public final String toString() {
        return StringConcat.concatFloats("WhitePoint(x=", this.whitePointX, ", y=", this.whitePointY, ")");
    }
}
