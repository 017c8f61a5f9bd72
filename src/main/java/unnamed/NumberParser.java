/*
 * Checks whether a string is a floating-point literal without converting it. Index i walks forward
 * through the characters, and len marks the last character kept. Surrounding white space is cut
 * first, then an optional sign. Next comes either a hex mantissa with a required binary exponent,
 * or decimal digits with an optional point, or NaN or Infinity. An exponent and one d or f suffix
 * are checked last.
 */
package unnamed;

public abstract class NumberParser extends SpecBase {

    /**
     * Returns true if the string, ignoring surrounding white space, is a
     * well-formed floating-point literal, including NaN, Infinity and the
     * hexadecimal form. A trailing "d" or "f" suffix is accepted.
     */
    public static boolean isValidDouble(String s) {
        return isFloatingPointString(s);
    }

    public static final boolean isFloatingPointString(String s) {
        // len is the index of the last character, not a length, and it shrinks past trailing white
        // space below.
        int len = s.length() - 1;
        int i = 0;
        for (; i <= len; i++) {
            char ch = s.charAt(i);
            // Any character at or below the space code counts as white space, control characters
            // included.
            if (ch > ' ') {
                break;
            }
        }
        if (i > len) {
            // all white space
            return false;
        }
        for (; len > i; len--) {
            char ch = s.charAt(len);
            if (ch > ' ') {
                break;
            }
        }
        if (s.charAt(i) == '+' || s.charAt(i) == '-') {
            i++;
        }
        if (i > len) {
            return false;
        }
        boolean hexFormat = false;
        if (s.charAt(i) == '0') {
            // A bare zero after an optional sign, such as "-0", is accepted at once.
            if (i + 1 > len) return true;
            // OR with 32 lowercases an ASCII letter, so "0x" and "0X" both match.
            if ((s.charAt(i + 1) | 32) == 'x') {
                i += 2;
                int j = i;
                for (; j <= len; j++) {
                    char ch = s.charAt(j);
                    if ((ch < '0' || ch > '9') &&
                            ((ch|32) < 'a' || (ch|32) > 'f'))  {
                        break;
                    }
                }
                boolean nHexNumber = (i != j);
                if (j <= len) {
                    boolean sawPeriod = false;
                    if (s.charAt(j) == '.') {
                        j++;
                        int k = j;
                        for (; k <= len; k++) {
                            char ch = s.charAt(k);
                            if ((ch < '0' || ch > '9') &&
                                    ((ch|32) < 'a' || (ch|32) > 'f'))  {
                                break;
                            }
                        }
                        sawPeriod = (j != k);
                        j = k;
                    }
                    // At least one hex digit must appear before or after the point: "0x.8p1"
                    // passes, "0x.p1" fails.
                    if (nHexNumber || sawPeriod) {
                        i = j;
                    } else {
                        i = -1;
                    }
                } else {
                    i = -1;
                }
                // Hex input must still have characters left for its p exponent, so "0x1A" and
                // "0x1.8" both fail.
                if (i == -1 || i > len) {
                    return false;
                }
                hexFormat = true;
            }
        }
        if (!hexFormat) {
            int j = i;
            for (; j <= len; j++) {
                char ch = s.charAt(j);
                if (ch < '0' || ch > '9') {
                    break;
                }
            }
            boolean nDigits = (i != j);

            // Digits ran to the end, as in "123", so i passes len and the check below returns
            // true.
            if (j > len) {
                i = j;
            } else {
                boolean sawPeriod = false;
                if (s.charAt(j) == '.') {
                    j++;
                    i = j;
                    for (; i <= len; i++) {
                        char ch = s.charAt(i);
                        if (ch < '0' || ch > '9') {
                            break;
                        }
                    }
                    sawPeriod = (j != i);
                } else {
                    i = j;
                }
                // With no digits on either side of a point, only NaN or Infinity can match; the
                // count of remaining characters, 3 or 8, picks the word to look for.
                if (!nDigits && !sawPeriod) {
                    // detect NaN and Infinity
                    String result = null;
                    if (len == i + 2)  result = "NaN";
                    else if (len == i + 7)  result = "Infinity";
                    if ((result != null) &&
                            (StringUtil.indexOf(s, result, i, false)) == i) {
                        i = len + 1;
                    } else {
                        i = -1;
                    }
                }
            }

            if (i == -1) {
                return false;
            }else {
                if (i > len) {
                    return true;
                }
            }
        }
        // The next character is consumed and must be e for decimal or p for hex, in either case.
        // Otherwise a decimal may end only in one d or f: "1.5f" passes, "1.5fx" fails.
        if ((s.charAt(i++)|32) !=
                (hexFormat ? 'p' : 'e')) {
            return !hexFormat
                    && ((s.charAt(i - 1) |32) == 'd' ||
                        (s.charAt(i - 1) |32) == 'f')
                    && i > len;
        }

        // exponents specified as signed integers.
        if (i > len) {
            return false;
        }
        if (s.charAt(i) == '+' || s.charAt(i) == '-'
        ) {
            if (++i > len) {
                return false;
            }
        }
        for (; i <= len; i++) {
            char ch = s.charAt(i);
            if (ch < '0' || ch > '9') {
                break;
            }
        }
        // The exponent digits reached the end, so "1e10" passes.
        if (i > len) {
            return true;
        }

        // One d or f may follow the exponent, as in "1e5d".
        return (i == len
                && ((s.charAt(i) |32) == 'd' ||
                (s.charAt(i) |32) == 'f'));

    }
}
