/*
 * Value type of four packed longs with copy-with-defaults, equality and hashing. The value 16 acts
 * as an unspecified marker in copy: any argument equal to it keeps the current field.
 */
package unnamed;

public final class PackedColor {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public PackedColor(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Bit 0 of mask keeps source.first; newSecond is always passed on, and the third and fourth
     * fields always come from source.
     */
    public static PackedColor copyDefault(PackedColor source, long newFirst, long newSecond, int mask) {
        if ((mask & 1) != 0) {
            newFirst = source.first;
        }
        return source.copy(newFirst, newSecond, source.third, source.fourth);
    }

    public final PackedColor copy(long first, long second, long third, long fourth) {
        // For example, copy(16, 5, 16, 16) keeps first, third and fourth and sets second to 5.
        if (first == 16) {
            first = this.first;
        }
        long newFirst = first;
        if (second == 16) {
            second = this.second;
        }
        long newSecond = second;
        if (third == 16) {
            third = this.third;
        }
        long newThird = third;
        if (fourth == 16) {
            fourth = this.fourth;
        }
        // fourth already holds the resolved value, so no separate copy of it is needed.
        return new PackedColor(newFirst, newSecond, newThird, fourth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof PackedColor)) {
            return false;
        }
        PackedColor other = (PackedColor) obj;
        long otherFirst = other.first;
        int marker = ColorSupport.marker;
        // Each field is compared with PackedValues.areEqual rather than ==.
        if (!PackedValues.areEqual(this.first, otherFirst) || !PackedValues.areEqual(this.second, other.second) || !PackedValues.areEqual(this.third, other.third) || !PackedValues.areEqual(this.fourth, other.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorSupport.marker;
        // Folds the four fields in order with multiplier 31, matching the fields that equals
        // compares.
        int combined = AnchorTypes.combineHash(AnchorTypes.combineHash(AnchorTypes.hashOf(this.first) * 31, this.second, 31), this.third, 31);
        return AnchorTypes.hashOf(this.fourth) + combined;
    }
}
