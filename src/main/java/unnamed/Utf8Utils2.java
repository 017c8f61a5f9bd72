/*
 * Checks and writes UTF-8 directly on byte arrays. isValidUtf8 accepts only well-formed sequences,
 * rejecting overlong forms, encoded surrogates and values above U+10FFFF. encodeUtf8 writes a
 * String into a caller buffer and returns the index just past its last byte. Both methods run a
 * plain ASCII fast path first and then a per-character loop.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class Utf8Utils2 {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        int zero = PlatformInfo.ZERO;
    }

    /**
     * Java bytes are signed, so ASCII is 0..127 and continuation bytes 0x80..0xBF read as
     * -128..-65; limit is exclusive.
     */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return true;
        }
        while (index < limit) {
            int next = index + 1;
            int first = bytes[index];
            if (first >= 0) {
                index = next;
            } else if (first < -32) {
                if (next >= limit) {
                    return false;
                }
                int second = bytes[next];
                if (first >= -62 && second <= -65) {
                    index += 2;
                } else {
                    return false;
                }
            } else if (first < -16) {
                if (next >= limit - 1) {
                    return false;
                }
                int thirdIndex = index + 2;
                int second = bytes[next];
                // After 0xE0 (-32), the second byte must be at least 0xA0, otherwise the form is
                // overlong. After 0xED (-19), it must be below 0xA0, since higher values would
                // encode surrogates.
                if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                    index += 3;
                    if (bytes[thirdIndex] > -65) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                if (next >= limit - 2) {
                    return false;
                }
                int thirdIndex = index + 2;
                int second = bytes[next];
                // Folds the lead byte and second byte into one range test. F0 90 gives 0 and
                // passes, F0 8F gives -1 and fails as overlong, F4 8F gives (2^30-1)>>30 = 0 and
                // passes, F4 90 gives 1 and fails, and leads of F8 and above turn negative.
                if (second <= -65 && (((first << 28) + (second + 112)) >> 30) == 0 && bytes[thirdIndex] <= -65) {
                    index += 4;
                    if (bytes[thirdIndex + 1] > -65) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Writes at most maxLength bytes from offset and returns the end index. It throws
     * ArrayIndexOutOfBoundsException when the encoding does not fit.
     */
    public static int encodeUtf8(String str, byte[] out, int offset, int maxLength) {
        char ch;
        int outIndex;
        int strLength = str.length();
        int limit = offset + maxLength;
        int charIndex = 0;
        // In this ASCII prefix, one byte per char means the output index is simply charIndex +
        // offset.
        while (charIndex < strLength && (outIndex = charIndex + offset) < limit && (ch = str.charAt(charIndex)) < 128) {
            out[outIndex] = (byte) ch;
            charIndex++;
        }
        if (charIndex == strLength) {
            return offset + strLength;
        }
        int position = offset + charIndex;
        for (; charIndex < strLength; charIndex++) {
            char current = str.charAt(charIndex);
            if (current < 128 && position < limit) {
                out[position] = (byte) current;
                position++;
            } else if (current < 2048 && position <= limit - 2) {
                int secondIndex = position + 1;
                // 960 is 0x3C0, so the byte cast leaves 0xC0 plus the top five bits, and '?' is
                // the mask 63. For é (233), this gives 0xC3 then 0xA9.
                out[position] = (byte) ((current >>> 6) | 960);
                position += 2;
                out[secondIndex] = (byte) ((current & '?') | 128);
            } else if ((current < 55296 || current > 57343) && position <= limit - 3) {
                int secondIndex = position + 1;
                // 480 is 0x1E0, which leaves 0xE0 plus the top four bits; for example, U+20AC
                // encodes as E2 82 AC.
                out[position] = (byte) ((current >>> '\f') | 480);
                int thirdIndex = secondIndex + 1;
                out[secondIndex] = (byte) (((current >>> 6) & 63) | 128);
                position = thirdIndex + 1;
                out[thirdIndex] = (byte) ((current & '?') | 128);
            } else if (position <= limit - 4) {
                charIndex++;
                if (charIndex != str.length()) {
                    char low = str.charAt(charIndex);
                    if (Character.isSurrogatePair(current, low)) {
                        int codePoint = Character.toCodePoint(current, low);
                        int secondIndex = position + 1;
                        out[position] = (byte) ((codePoint >>> 18) | 240);
                        int thirdIndex = secondIndex + 1;
                        out[secondIndex] = (byte) (((codePoint >>> 12) & 63) | 128);
                        int fourthIndex = thirdIndex + 1;
                        out[thirdIndex] = (byte) (((codePoint >>> 6) & 63) | 128);
                        position = fourthIndex + 1;
                        out[fourthIndex] = (byte) ((codePoint & 63) | 128);
                        continue;
                    }
                }
                // For an unpaired surrogate, String.getBytes inserts replacement bytes, and the
                // whole string is re-encoded and copied from offset, overwriting this loop's
                // output.
                byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                int encodedLength = bytes.length;
                if (encodedLength <= maxLength) {
                    System.arraycopy(bytes, 0, out, offset, encodedLength);
                    return offset + encodedLength;
                }
                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
            } else {
                // When out of room, an unpaired surrogate still tries the getBytes fallback, whose
                // result may be shorter; any other character throws.
                if (current >= 55296 && current <= 57343) {
                    charIndex++;
                    if (charIndex == str.length() || !Character.isSurrogatePair(current, str.charAt(charIndex))) {
                        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                        int encodedLength = bytes.length;
                        if (encodedLength <= maxLength) {
                            System.arraycopy(bytes, 0, out, offset, encodedLength);
                            return offset + encodedLength;
                        }
                        throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                    }
                }
                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
            }
        }
        return position;
    }
}
