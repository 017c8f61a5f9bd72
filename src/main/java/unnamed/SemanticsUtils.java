/*
 * Holds two standalone static helpers. decodeUtf8 turns a slice of a byte array into a String by
 * decoding UTF-8 by hand; instead of failing, it writes U+FFFD for malformed, truncated, overlong
 * or surrogate-range sequences. lookupAndInterpolate maps a value through a piecewise-linear curve
 * given by parallel x and y arrays. It treats the curve as odd-symmetric about zero and
 * extrapolates in a straight line past the last point.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Trace;

import java.util.Arrays;
import java.util.List;

abstract public class SemanticsUtils {
    public static final int zeroId = 0;

    /**
     * Decodes value[startIndex, endIndex) in a single pass and writes at most one char per input
     * byte, so the two chars of a four-byte sequence still fit in the array.
     */
    public static final String decodeUtf8(byte[] value, int startIndex, int endIndex) {
        // A negative start, an end past the array or a reversed range builds a
        // size/beginIndex/endIndex message for reportIndexError; if that call returns, the method
        // yields null. An empty range passes the check and fills no chars.
        if (startIndex < 0 || endIndex > value.length || startIndex > endIndex) {
            StringBuilder sb = new StringBuilder("size=");
            AnchorTypes.appendAll(sb, value.length, " beginIndex=", startIndex, " endIndex=");
            Assertions.reportIndexError(endIndex, sb);
            return null;
        }
        char[] charArray = new char[endIndex - startIndex];
        int outIndex = 0;
        while (startIndex < endIndex) {
            byte b = value[startIndex];
            // A non-negative byte is ASCII and maps to the same char; the inner loop then copies
            // further ASCII bytes without going back to the multi-byte branches.
            if (b >= 0) {
                int next = outIndex + 1;
                charArray[outIndex] = (char) b;
                startIndex++;
                // Fast path for a run of ASCII bytes
                while (startIndex < endIndex) {
                    byte b1 = value[startIndex];
                    if (b1 < 0) {
                        break;
                    }
                    startIndex++;
                    charArray[next] = (char) b1;
                    next++;
                }
                outIndex = next;
                continue;
            }
            int next;
            int consumed;
            // The lead byte's class comes from an arithmetic shift of the signed byte: b >> 5 ==
            // -2 means 110xxxxx, b >> 4 == -2 means 1110xxxx, and b >> 3 == -2 means 11110xxx. For
            // example, 0xE2 is -30, and -30 >> 4 is -2.
            if (b >> 5 != -2) {
                if (b >> 4 == -2) {
                    int last = startIndex + 2;
                    // For a truncated three-byte sequence, one U+FFFD is written. The lead is
                    // skipped together with the next byte when that byte is a 10xxxxxx
                    // continuation.
                    if (endIndex <= last) {
                        next = outIndex + 1;
                        charArray[outIndex] = '\ufffd';
                        int second = startIndex + 1;
                        if (endIndex > second && (value[second] & 0xc0) == 128) {
                            consumed = 2;
                        } else {
                            consumed = 1;
                        }
                    } else {
                        byte b1 = value[startIndex + 1];
                        if ((b1 & 0xc0) != 128) {
                            next = outIndex + 1;
                            charArray[outIndex] = '\ufffd';
                            consumed = 1;
                        } else {
                            byte b2 = value[last];
                            if ((b2 & 0xc0) != 128) {
                                next = outIndex + 1;
                                charArray[outIndex] = '\ufffd';
                                consumed = 2;
                            } else {
                                // The XOR constant cancels the sign extension and the marker bits
                                // of all three bytes. Example E2 82 AC: 0xFFFE2000 ^ 0xFFFFE080 ^
                                // 0xFFFFFFAC ^ 0xFFFE1F80 gives 0x20AC.
                                int codePoint = b << 12 ^ (b2 ^ 0xfffe1f80 ^ b1 << 6);
                                // Values below 0x800 are overlong and values from 0xD800 to 0xDFFF
                                // are surrogates; both become U+FFFD but still consume three
                                // bytes.
                                if (codePoint < 2048) {
                                    next = outIndex + 1;
                                    charArray[outIndex] = '\ufffd';
                                } else if (55296 <= codePoint && codePoint < 57344) {
                                    next = outIndex + 1;
                                    charArray[outIndex] = '\ufffd';
                                } else {
                                    next = outIndex + 1;
                                    charArray[outIndex] = (char) codePoint;
                                }
                                consumed = 3;
                            }
                        }
                    }
                    startIndex += consumed;
                } else if (b >> 3 != -2) {
                    next = outIndex + 1;
                    charArray[outIndex] = '\ufffd';
                    startIndex++;
                } else {
                    int last = startIndex + 3;
                    // For a truncated four-byte sequence, one U+FFFD replaces the lead plus up to
                    // two following valid continuation bytes.
                    if (endIndex <= last) {
                        next = outIndex + 1;
                        charArray[outIndex] = '\ufffd';
                        int second = startIndex + 1;
                        if (endIndex <= second || (value[second] & 0xc0) != 128) {
                            consumed = 1;
                        } else {
                            int third = startIndex + 2;
                            if (endIndex <= third || (value[third] & 0xc0) != 128) {
                                consumed = 2;
                            } else {
                                consumed = 3;
                            }
                        }
                    } else {
                        byte b1 = value[startIndex + 1];
                        if ((b1 & 0xc0) != 128) {
                            next = outIndex + 1;
                            charArray[outIndex] = '\ufffd';
                            consumed = 1;
                        } else {
                            byte b2 = value[startIndex + 2];
                            if ((b2 & 0xc0) != 128) {
                                next = outIndex + 1;
                                charArray[outIndex] = '\ufffd';
                                consumed = 2;
                            } else {
                                byte b3 = value[last];
                                if ((b3 & 0xc0) == 128) {
                                    // This uses the same cancellation over four bytes. A result
                                    // above 0x10FFFF, in the surrogate range or below 0x10000 is
                                    // replaced.
                                    int codePoint = b << 18 ^ (b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12);
                                    if (codePoint > 1114111) {
                                        next = outIndex + 1;
                                        charArray[outIndex] = '\ufffd';
                                    } else if (55296 <= codePoint && codePoint < 57344) {
                                        next = outIndex + 1;
                                        charArray[outIndex] = '\ufffd';
                                    } else if (codePoint < 65536) {
                                        next = outIndex + 1;
                                        charArray[outIndex] = '\ufffd';
                                    } else {
                                        if (codePoint != 65533) {
                                            // Encode as a surrogate pair
                                            int lowIndex = outIndex + 1;
                                            // 55232 is 0xD800 minus (0x10000 >> 10). For example,
                                            // U+1F600 gives 125 + 55232 = 0xD83D high and 0x200 +
                                            // 56320 = 0xDE00 low.
                                            charArray[outIndex] = (char) ((codePoint >>> 10) + 55232);
                                            outIndex += 2;
                                            charArray[lowIndex] = (char) ((codePoint & 0x3ff) + 56320);
                                        } else {
                                            charArray[outIndex] = '\ufffd';
                                            outIndex++;
                                        }
                                        next = outIndex;
                                    }
                                    consumed = 4;
                                } else {
                                    next = outIndex + 1;
                                    charArray[outIndex] = '\ufffd';
                                    consumed = 3;
                                }
                            }
                        }
                    }
                    startIndex += consumed;
                }
            } else {
                // If the second byte is missing or is not a continuation, U+FFFD is written for
                // the lead alone.
                int second = startIndex + 1;
                if (endIndex <= second) {
                    next = outIndex + 1;
                    charArray[outIndex] = '\ufffd';
                    consumed = 1;
                } else {
                    byte b1 = value[second];
                    if ((b1 & 0xc0) != 128) {
                        next = outIndex + 1;
                        charArray[outIndex] = '\ufffd';
                        consumed = 1;
                    } else {
                        // Example C3 A9: 0xFFFFF0C0 ^ 0xFFFFFFA9 ^ 0xF80 gives 0xE9. A result
                        // under 0x80 is overlong and is replaced.
                        int codePoint = b << 6 ^ (b1 ^ 0xf80);
                        if (codePoint < 128) {
                            next = outIndex + 1;
                            charArray[outIndex] = '\ufffd';
                        } else {
                            charArray[outIndex] = (char) codePoint;
                            next = outIndex + 1;
                        }
                        consumed = 2;
                    }
                }
                startIndex += consumed;
            }
            outIndex = next;
        }
        // Only the first outIndex chars are filled, because multi-byte sequences produce fewer
        // chars than bytes.
        return ParseUtil.charsToString(charArray, 0, outIndex);
    }

    /**
     * Evaluates the curve at |v| and then reapplies v's sign, so an input of 0 gives 0. cdf1x must
     * be sorted ascending, and cdf1y must be at least as long as cdf1x.
     */
    public static float lookupAndInterpolate(float v, float[] cdf1x, float[] cdf1y) {
        float absValue = Math.abs(v);
        float sign = Math.signum(v);
        int index = Arrays.binarySearch(cdf1x, absValue);
        if (index >= 0) {
            return sign * cdf1y[index];
        }

        int insertionPoint = -(index + 1);
        int lowerIndex = insertionPoint - 1;
        // When |v| is past the last x, the result scales v by the slope from the origin to the
        // last point. For x={1,2} and y={10,30}, v=4 gives 30/2*4 = 60. A last x of zero returns
        // 0.
        if (lowerIndex >= cdf1x.length - 1) {
            float lastX = cdf1x[cdf1x.length - 1];
            float lastY = cdf1y[cdf1x.length - 1];
            if (lastX == 0f) {
                return 0f;
            }
            return lastY / lastX * v;
        }

        float startX;
        float endX;
        float startY;
        float endY;
        // Below the first x, interpolation starts from the point (0, 0).
        if (lowerIndex == -1) {
            endX = cdf1x[0];
            endY = cdf1y[0];
            startX = 0f;
            startY = 0f;
        } else {
            startX = cdf1x[lowerIndex];
            endX = cdf1x[insertionPoint];
            startY = cdf1y[lowerIndex];
            endY = cdf1y[insertionPoint];
        }

        // The fraction is clamped to [0, 1] and is 0 when the two x values are equal. For x={1,2},
        // y={10,30} and v=-1.5, the fraction is 0.5, which gives 20, times -1, so -20.
        return ((endY - startY) * Math.max(0f, Math.min(1f, startX == endX ? 0f : (absValue - startX) / (endX - startX))) + startY) * sign;
    }
}
