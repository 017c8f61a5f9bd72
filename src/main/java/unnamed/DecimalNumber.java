/*
 * Number that keeps a double together with a count of decimal places, taken either from an
 * explicit precision or from the digits after the point in a parsed string. The constructor splits
 * the value into sign, magnitude, truncated integer part and a rounded fraction, and strips
 * trailing zeros into a trimmed copy. Comparison, equality, hashing and formatting all read these
 * fields.
 */
package unnamed;

public final class DecimalNumber extends Number implements Comparable {
    public final boolean negative;
    public final double magnitude;

    public final long integerPart;
    public final int precision;
    public final long fraction;
    public final long trimmedFraction;
    public final int trimmedPrecision;

    public DecimalNumber(double d, int precision) {
        // Example: d = 2.5 with precision 2 gives i = 100 and Math.round(250.0) % 100 = 50, so
        // fraction is 50 and the trimmed pair becomes 5 with precision 1.
        double subject = d < 0 ? -d : d;
        int i = precision == 0 ? 0 : (int) Math.pow(10.0, precision);
        long frac = precision == 0 ? 0 : (int) (Math.round(subject * i) % i);

        boolean hasNegativeSign = d < 0.0 ? true : false;

        this.negative = hasNegativeSign;
        this.magnitude = hasNegativeSign ? -d : d;
        this.precision = precision;
        this.fraction = frac;
        // Truncates the signed d toward zero, so -2.7 gives -2; positive values above 1e18 are
        // capped at 1e18.
        this.integerPart = d > 1E18 ? 1000000000000000000L : (long) d;

         if (this.fraction == 0) { trimmedFraction = 0; trimmedPrecision = 0; }
         else {
             long number = fraction;

             // Strip trailing zero digits from the fractional part.
             int trimmed = precision;
             // The loop ends because fraction is nonzero in this branch; for example, 120 at
             // precision 3 becomes 12 at precision 2.
             while (number % 10 == 0) {
                 number /= 10;
                 trimmed--;
             }

             trimmedFraction = number;
             trimmedPrecision = trimmed;
         }

        Math.pow(10.0, precision);
    }

    public DecimalNumber(String str) {
        // Precision is the number of characters after the first '.' in the trimmed text: " 12.500
        // " gives 3 and "7" gives 0, so trailing zeros in the text still count.
        this(Double.parseDouble(str), str.trim().indexOf('.') + 1 == 0
                ? 0
                : str.trim().length() - (str.trim().indexOf('.') + 1));
    }

    /* java.lang.Comparable */

    @Override
    public final int compareTo(Object o) {
        DecimalNumber another = (DecimalNumber) o;
        if (integerPart == another.integerPart) {
            if (magnitude != another.magnitude) {
                if (magnitude < another.magnitude) return -1;
            } else {
                if (precision == another.precision) {
                    if (fraction != another.fraction) {
                        if (fraction < another.fraction) return -1;
                    }
                    else return 0;
                } else {
                    if (precision < another.precision) return -1;
                }
            }
        } else {
            if (integerPart < another.integerPart) return -1;
        }
        return +1;
    }

    /* java.lang.Number */

    @Override
    public final double doubleValue() { return this.negative ? -magnitude : magnitude; }
    @Override
    public final float floatValue() { return (float) this.magnitude; }
    @Override
    public final int intValue() { return (int) integerPart; }
    @Override
    public final long longValue() { return integerPart; }

    /* java.lang.Object */

    @Override
    public final boolean equals(Object other) {
        // Matches on magnitude, precision and fraction, so 1.5 and 1.50 are not equal.
        if (other == null) return false;
        if (other == this) return true;
        if (!(other instanceof DecimalNumber)) return false;
        DecimalNumber another = (DecimalNumber) other;
        return this.magnitude == another.magnitude &&
                this.precision == another.precision &&
                this.fraction == another.fraction;
    }

    @Override
    public final int hashCode() {
        // Mixes the truncated magnitude·37 with precision and fraction; only fields that equals
        // compares feed in, so equal objects hash alike.
        int scaled = (int) (magnitude * 37.0);
        long mixed = (precision + scaled) * 37;
        return (int) (fraction + mixed);
    }

    @Override
    public final String toString() {
        // Prints the magnitude with exactly precision decimals, so 2.5 at precision 2 becomes
        // "2.50".
        return String.format("%." + precision + "f", magnitude);
    }
}
