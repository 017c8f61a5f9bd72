/*
 * Converts font sizes between sp and dp with two parallel lookup tables. Both directions call
 * LookupTables.interpolate, with the source and target tables swapped. Equality, hashing and
 * toString all use the table contents rather than array identity.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FloatEasing {
    public final float[] fromSpValues;

    public final float[] toDpValues;

    public FontScaleConverter(float[] spValues, float[] dpValues) {
        if (spValues.length == dpValues.length && spValues.length != 0) {
            // The arrays are stored without copying, so later changes the caller makes to them
            // change this mapping.
            this.fromSpValues = spValues;
            this.toDpValues = dpValues;
        } else {
            ThrowHelper.throwIllegalArgument("Array lengths must match and be nonzero");
            // The compiler cannot see that the helper throws, so throw null ends this branch and
            // keeps the final fields definitely assigned.
            throw null;
        }
    }

    @Override
    public final float convertDpToSp(float fromDp) {
        return LookupTables.interpolate(fromDp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float fromSp) {
        return LookupTables.interpolate(fromSp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && other instanceof FontScaleConverter) {
                FontScaleConverter that = (FontScaleConverter)other;
                float[] ownFromSp = this.fromSpValues;
                float[] otherFromSp = that.fromSpValues;
                if (!Arrays.equals(ownFromSp, otherFromSp) || !Arrays.equals(this.toDpValues, that.toDpValues)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int fromHash = Arrays.hashCode(this.fromSpValues);
        // Combines both table hashes with the usual multiplier 31. This agrees with equals, which
        // compares the same two arrays by content.
        int result = fromHash * 31;
        result += Arrays.hashCode(this.toDpValues);

        return result;
    }

    @Override
    public final String toString() {
        String fromSp = Arrays.toString(this.fromSpValues);
        String toDp = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + fromSp + ", toDpValues=" + toDp + "}";
    }
}
