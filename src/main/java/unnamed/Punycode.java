package unnamed;

/**
 * Utilities for the Punycode algorithm.
 */
public abstract class Punycode {

    public static final EscapedString ACE_PREFIX;

    static {
        EscapedString empty = EscapedString.EMPTY;
        ACE_PREFIX = EscapedStrings.of("xn--");
    }

    /**
     * Bias adaptation of the Punycode algorithm.
     */
    public static int adaptBias(int delta, int numPoints, boolean firstTime) {
        // Example: delta 700000 on the first pass gives scaled 1000. With one point, adjusted is
        // 2000, which becomes 57 and adds 36 to k. The result is 36 + 2052 / 95 = 57.
        int scaled = firstTime ? delta / 700 : delta / 2;
        int adjusted = scaled + (scaled / numPoints);
        int k = 0;
        while (adjusted > 455) {
            adjusted /= 35;
            k += 36;
        }
        return k + ((adjusted * 36) / (adjusted + 38));
    }

    /**
     * Maps a digit value to the ASCII character 'a'..'z' (0..25) or '0'..'9' (26..35).
     *
     * @param digit the digit value
     * @return an ASCII character representing the digit
     */
    public static int encodeDigit(int digit) {
        if (digit < 26) {
            // 0 maps to 97 ('a'), and 26 maps to 26 + 22 = 48 ('0').
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        Errors.illegalState(digit, "unexpected digit: ");
        return 0;
    }
}
