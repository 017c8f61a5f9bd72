/*
 * Keeps a polynomial in normalized form, so the degree is the array length minus one and the zero
 * test reads only the first coefficient. The constructor enforces this by stripping leading zeros.
 * addOrSubtract relies on it to return a zero operand's partner directly and to align terms from
 * the low end.
 */
package unnamed;

/**
 * A polynomial over GF(256) for the QR code error correction: coefficients highest degree first,
 * with leading zeros dropped (the zero polynomial is {0}).
 */
public class GenericPoly {
    public final GaloisField256 field;
    public final int[] coefficients;

    public GenericPoly(GaloisField256 field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // For example, {0, 0, 5, 3} becomes {5, 3} with degree 1, and {0, 0} collapses to {0}.
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                int[] trimmed = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
                this.coefficients = trimmed;
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    /** The sum, which in GF(256) is also the difference: coefficients are XORed term by term. */
    public final GenericPoly addOrSubtract(GenericPoly other) {
        if (this.field != other.field) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = this.coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] swap = smaller;
            smaller = larger;
            larger = swap;
        }
        int[] sum = new int[larger.length];
        // For example, with larger {1, 2, 3} and smaller {4, 5}, lengthDiff is 1 and the sum is
        // {1, 2^4, 3^5} = {1, 6, 6}.
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        // Equal-degree operands can cancel their leading terms, so the constructor trims the
        // result again.
        return new GenericPoly(this.field, sum);
    }
}
