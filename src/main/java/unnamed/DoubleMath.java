/*
 * Static helpers that classify finite doubles by their bit layout and compute a base-2 logarithm
 * rounded up.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMath {

    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    /**
     * True for zero and for finite values with no fraction bits. 52 minus the significand's
     * trailing zeros counts the bits below the binary point, and the value is an integer when that
     * count is at most the exponent. Example: 1.5 has exponent 0 and one fraction bit, so false;
     * 3.0 has exponent 1 and one fraction bit, so true.
     */
    public static boolean isMathematicalInteger(double value) {
        if(DoubleBits.isFinite(value)) {
            if(value == 0.0) {
                return true;
            }

            int fractionBits = 52 - Long.numberOfTrailingZeros(DoubleBits.significand(value));
            return fractionBits <= Math.getExponent(value);

        }

        return false;
    }

    /**
     * True for positive finite values whose significand has at most one set bit; zero, negatives,
     * NaN and infinities give false.
     */
    public static boolean isPowerOfTwo(double value) {
        if(value > 0.0 && DoubleBits.isFinite(value)) {
            long significand = DoubleBits.significand(value);
            return (significand & (significand - 1L)) == 0L;

        }

        return false;
    }

    public static int log2(double value) {
        // The rounding mode is fixed to CEILING, so only that case runs: the exponent is raised by
        // one unless isPowerOfTwo reports true. Example: 8.0 has exponent 3 and is a power of two,
        // so 3 is returned.
        RoundingMode mode = RoundingMode.CEILING;
        boolean increment = false;
        // Rejects zero, negatives, NaN and infinities before any bit work.
        ArgumentChecks.checkArgument("x must be positive and finite", value > 0.0 && DoubleBits.isFinite(value));
        int exponent = Math.getExponent(value);
        // Math.getExponent returns -1023 for subnormals, so only normal values reach the switch.
        if(Math.getExponent(value) >= -1022) {
            boolean powerOfTwo;
            switch(mode) {
                case UNNECESSARY:
                    RoundingChecks.checkNoRounding(DoubleMath.isPowerOfTwo(value));
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    increment = !DoubleMath.isPowerOfTwo(value);
                    break;
                case DOWN:
                    if(exponent < 0) {
                        increment = true;
                    }
                    powerOfTwo = DoubleMath.isPowerOfTwo(value);
                    increment &= !powerOfTwo;
                    break;
                case UP:
                    if(exponent >= 0) {
                        increment = true;
                    }
                    powerOfTwo = DoubleMath.isPowerOfTwo(value);
                    increment &= !powerOfTwo;
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN: {
                    double normalized = Double.longBitsToDouble(Double.doubleToRawLongBits(value) & 0xFFFFFFFFFFFFFL | 0x3FF0000000000000L);
                    if(normalized * normalized > 2.0) {
                        increment = true;
                    }
                    break;
                }
                default:
                    throw new AssertionError();
            }

            return increment ? exponent + 1 : exponent;
        }

        // Subnormal input: scale by 2^52 into the normal range first.
        return DoubleMath.log2(value * 4503599627370496.0) - 52;
    }
}
