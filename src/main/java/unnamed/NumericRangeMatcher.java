/*
 * Tests a DecimalNumber against a numeric rule. The operand is chosen from valueType through
 * OperandOrder.of. Values that are not whole are rejected when integerOnly is set, and a valueType
 * of 7 rejects numbers with visible fraction digits. Next the optional modulo is applied, then the
 * inclusive bounds min..max, and then, if ranges is non-null, its low/high pairs. A false positive
 * flag inverts the outcome. toString writes the rule as text with a one-letter operand name.
 */
package unnamed;

import java.io.Serializable;

public final class NumericRangeMatcher implements ValueMatcher, Serializable {
    public final int modulo;
    public final boolean positive;
    public final boolean integerOnly;
    public final double min;
    public final double max;
    public final long[] ranges;
    public final int valueType;

    public NumericRangeMatcher(int modulo, boolean positive, int valueType, boolean integerOnly, double min, double max, long[] ranges) {
        this.modulo = modulo;
        this.positive = positive;
        this.integerOnly = integerOnly;
        this.min = min;
        this.max = max;
        this.ranges = ranges;
        this.valueType = valueType;
    }

    @Override
    public final boolean matches(DecimalNumber decimalNumber) {
        int fractionDigits = decimalNumber.visibleFractionDigits;
        int operand = OperandOrder.of(this.valueType);
        // pick the operand of the number that this rule tests
        double d;
        long count;
        if (operand == 1) {
            count = decimalNumber.integerPart;
            d = count;
        } else if (operand == 2) {
            count = decimalNumber.fraction;
            d = count;
        } else if (operand == 3) {
            count = decimalNumber.strippedFraction;
            d = count;
        } else if (operand == 4) {
            // Operands 4 and 5 are digit counts, not values taken from the number.
            d = fractionDigits;
        } else if (operand == 5) {
            d = decimalNumber.strippedScale;
        } else {
            d = decimalNumber.value;
        }
        // With integerOnly set and d = 2.5, this returns !positive, so a positive rule fails and a
        // negated rule matches.
        if ((this.integerOnly && d - ((long) d) != 0.0d) || (this.valueType == 7 && fractionDigits != 0)) {
            return !this.positive;
        }
        int i2 = this.modulo;
        if (i2 != 0) {
            // Java's % on a double keeps the sign and the fraction; for example, d = 17 with
            // modulo 10 gives 7.
            d %= i2;
        }
        boolean inRange = d >= this.min && d <= this.max;
        if (inRange) {
            long[] jArr = this.ranges;
            if (jArr != null) {
                inRange = false;
                // ranges holds pairs [low, high, low, high, ...] and must have an even length. The
                // loop stops at the first pair that matches; with {1,3,7,9} and d = 8, the second
                // pair matches.
                for (int i3 = 0; !inRange && i3 < jArr.length; i3 += 2) {
                    inRange = d >= jArr[i3] && d <= jArr[i3 + 1];
                }
            }
        }
        // When positive is true this returns inRange; when it is false it returns the negation.
        return this.positive == inRange;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder();
        switch (this.valueType) {
            case 1:
                str = "n";
                break;
            case 2:
                str = "i";
                break;
            case 3:
                str = "f";
                break;
            case 4:
                str = "t";
                break;
            case 5:
                str = "v";
                break;
            case 6:
                str = "w";
                break;
            case 7:
                str = "j";
                break;
            default:
                str = "null";
                break;
        }
        sb.append(str);
        int i = this.modulo;
        if (i != 0) {
            sb.append(" % ");
            sb.append(i);
        }
        // A single value (min == max), or an integer-only rule, is written as "=" or "!=";
        // otherwise it is written as "within" or "not within".
        sb.append(this.min == this.max ? this.positive ? " = " : " != " : this.integerOnly ? this.positive ? " = " : " != " : this.positive ? " within " : " not within ");
        long[] jArr = this.ranges;
        if (jArr != null) {
            for (int i2 = 0; i2 < jArr.length; i2 += 2) {
                // The flag is false only for the first pair.
                RangeFormatter.appendRange(sb, jArr[i2], jArr[i2 + 1], i2 != 0);
            }
        } else {
            RangeFormatter.appendRange(sb, this.min, this.max, false);
        }
        return sb.toString();
    }
}
